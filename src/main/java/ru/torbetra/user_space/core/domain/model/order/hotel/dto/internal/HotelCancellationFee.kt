/*
 * Holds a fee and a refund amount, each a Price, with optional zoned start and end timestamps,
 * either of which may be null.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal

import org.threeten.bp.ZonedDateTime
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Price

data class HotelCancellationFee(
    val startsAt: ZonedDateTime?,
    val endsAt: ZonedDateTime?,
    val refundAmount: Price,
    val fee: Price,
)
