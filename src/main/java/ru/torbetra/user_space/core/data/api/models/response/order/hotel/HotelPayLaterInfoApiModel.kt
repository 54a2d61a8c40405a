/*
 * Decodes a hotel order's pay-later details from serialized data, where the date and bubble text
 * may be null.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.hotel

import kotlinx.serialization.Serializable

@Serializable
class HotelPayLaterInfoApiModel(
    val paymentDate: String?,
    val bubbleText: String?,
    val isCancelledBeforeBuyout: Boolean
)
