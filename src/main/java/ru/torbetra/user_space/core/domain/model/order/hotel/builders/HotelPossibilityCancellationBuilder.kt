/*
 * Decides which cancellation option to show for a hotel order right now. It compares the current
 * time from CurrentDateTimeProvider with the free-cancellation and partial-refund deadlines in the
 * pack's cancellation info. A NON_REFUNDABLE refund is checked first, and finished or cancelling
 * orders get null. Otherwise the free window is checked before the partial one, and each window is
 * split into more than a day, more than an hour, or less left. timeToEndOfPeriod turns missing or
 * past deadlines into zero, so they fall through to the next case.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.builders

import javax.inject.Inject
import javax.inject.Singleton

import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelCancellationRefund
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelRefundConditions
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelRefundConditions.PossibilityCancellationInfo
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelRefundConditions.PossibilityCancellationInfo.FreeCancellation
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelRefundConditions.PossibilityCancellationInfo.FreeCancellationFewHours
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelRefundConditions.PossibilityCancellationInfo.FreeCancellationFewMinutes
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelRefundConditions.PossibilityCancellationInfo.NonRefundable
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelRefundConditions.PossibilityCancellationInfo.PartialRefund
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelRefundConditions.PossibilityCancellationInfo.PartialRefundFewHours
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelRefundConditions.PossibilityCancellationInfo.PartialRefundFewMinutes
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal.HotelOrderPack
import ru.torbetra.user_space.core.domain.provider.CurrentDateTimeProvider

@Singleton
class HotelPossibilityCancellationBuilder @Inject constructor(
    private val currentDateTimeProvider: CurrentDateTimeProvider
) {
    fun build(hotelOrderPack: HotelOrderPack): HotelRefundConditions.PossibilityCancellationInfo? {
        // This check runs before the status check, so a finished or cancelling order whose refund
        // type is NON_REFUNDABLE still yields NonRefundable rather than null.
        if (hotelOrderPack.cancellationInfo.refund?.type == HotelCancellationRefund.Type.NON_REFUNDABLE) {
            return PossibilityCancellationInfo.NonRefundable(isFreeCancellation = false)
        }

        // Both durations are computed before the status check, even when it returns null. Each one
        // is zero or positive.
        val timeToFreeCancellationDeadline = timeToEndOfPeriod(hotelOrderPack.cancellationInfo.freeCancellationEndsAtDateTime)
        val timeToPartialCancellationDeadline = timeToEndOfPeriod(hotelOrderPack.cancellationInfo.partialRefundEndsAtDateTime)

        return if (hotelOrderPack.status == HotelOrderPack.Status.FINISHED ||
            hotelOrderPack.status == HotelOrderPack.Status.CANCELLING) {
            null
        } else {
            // Comparisons are strict: exactly 24 hours left gives FreeCancellationFewHours(24),
            // and exactly 1 hour left gives FreeCancellationFewMinutes(60).
            when {
                timeToFreeCancellationDeadline > Duration.ofDays(1) -> FreeCancellation(isFreeCancellation = true)
                // toHours truncates, so 5 hours 50 minutes left is reported as 5 hours.
                timeToFreeCancellationDeadline > Duration.ofHours(1) -> FreeCancellationFewHours(timeToFreeCancellationDeadline.toHours().toInt(), isFreeCancellation = true)
                timeToFreeCancellationDeadline > Duration.ZERO -> FreeCancellationFewMinutes(timeToFreeCancellationDeadline.toMinutes().toInt(), isFreeCancellation = true)
                // Reached only when the free window has zero time left, either because it has
                // passed or because it was never set.
                timeToPartialCancellationDeadline > Duration.ofDays(1) -> PartialRefund(isFreeCancellation = false)
                timeToPartialCancellationDeadline > Duration.ofHours(1) -> PartialRefundFewHours(timeToPartialCancellationDeadline.toHours().toInt(), isFreeCancellation = false)
                timeToPartialCancellationDeadline > Duration.ZERO -> PartialRefundFewMinutes(timeToPartialCancellationDeadline.toMinutes().toInt(), isFreeCancellation = false)
                else -> NonRefundable(isFreeCancellation = false)
            }
        }
    }

    // A missing or already passed end of period counts as zero time left
    private fun timeToEndOfPeriod(endOfPeriod: ZonedDateTime?): Duration {
        // A negative Duration.between result means the deadline has passed; takeIf turns it into
        // null, so the elvis falls back to zero.
        return endOfPeriod
            ?.let { Duration.between(currentDateTimeProvider.nowZonedDateTime, it).takeIf { !it.isNegative } }
            ?: Duration.ZERO
    }
}
