/*
 * Pay-later details of a hotel order; bubbleText, when present, is never an empty string.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.dto.external

import org.threeten.bp.ZonedDateTime
import ru.torbetra.foundation.models.NonEmptyString

data class HotelPayLaterInfo(
    val paymentDate: ZonedDateTime?,
    val bubbleText: NonEmptyString?,
    val isCancelledBeforeBuyout: Boolean,
)
