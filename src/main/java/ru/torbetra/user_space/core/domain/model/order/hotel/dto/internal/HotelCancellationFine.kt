/*
 * Immutable value describing a hotel cancellation fine, in which every field except its category
 * may be null.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal

import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Price

/**
 * typeChangesIn is a relative Duration, while the other time fields are absolute ZonedDateTime
 * values.
 */
data class HotelCancellationFine(
  val type: Type,
  val typeChangesIn: Duration?,
  val total: Price?,
  val paidAtDateTime: ZonedDateTime?,
  val cancellationFeeStartedAtDateTime: ZonedDateTime?
) {

  enum class Type {
    LATE_CANCEL,
    NO_CHECK_IN,
    NONE,
    UNKNOWN
  }

}
