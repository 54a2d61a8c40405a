/*
 * Bundles a hotel order's cancellation state: whether it can be cancelled, its fee list, key
 * timestamps, an optional refund and an optional fine, with everything but the flag and list
 * nullable.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal

import org.threeten.bp.ZonedDateTime
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelCancellationRefund

data class HotelCancellationInfo(
  val isCancellable: Boolean,
  val cancellationFees: List<HotelCancellationFee>,

  val freeCancellationEndsAtDateTime: ZonedDateTime?,
  val partialRefundEndsAtDateTime: ZonedDateTime?,
  val cancellationRequestedAtDateTime: ZonedDateTime?,
  val cancelledAtDateTime: ZonedDateTime?,
  
  val refund: HotelCancellationRefund?,
  val fine: HotelCancellationFine?
)
