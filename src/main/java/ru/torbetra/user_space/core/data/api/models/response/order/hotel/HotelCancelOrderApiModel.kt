/*
 * Deserializable model that holds the request identifier for a hotel order cancellation.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.hotel

import kotlinx.serialization.Serializable

@Serializable
class HotelCancelOrderApiModel(
    val requestId: String
)
