/*
 * Turns an order pack's cancellation fees into a list of cancellation periods sorted by date, in
 * one of two views. build returns null for non-refundable orders and drops fee entries that have
 * no dates. It then hands each remaining entry to the fee mapper or the refund mapper, chosen by
 * the cancellation type. Both mappers pick a period type and a boundary date from which of
 * startsAt and endsAt are present, and both use isPeriodExpired to set the expiry flag.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.builders

import javax.inject.Inject
import javax.inject.Singleton

import org.threeten.bp.ZonedDateTime

import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelCancellationRefund
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelRefundConditions
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal.HotelCancellationFee
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal.HotelOrderPack
import ru.torbetra.user_space.core.domain.provider.CurrentDateTimeProvider

@Singleton
class HotelCancellationPeriodBuilder @Inject constructor(
    private val currentDateTimeProvider: CurrentDateTimeProvider
) {

    /**
     * Вернет null когда возврат средств за отель [HotelCancellationRefund.Type.NON_REFUNDABLE]
     */
    fun build(
        hotelOrderPack: HotelOrderPack,
        cancellationType: HotelRefundConditions.CancellationType
    ): List<HotelRefundConditions.CancellationPeriod>? {
        // Null here is different from an empty list, which comes back when every fee entry lacks
        // both dates. A missing refund object does not count as non-refundable, so such an order
        // still gets its periods.
        return if (hotelOrderPack.cancellationInfo.refund?.type == HotelCancellationRefund.Type.NON_REFUNDABLE) {
            return null
        } else {
            when (cancellationType) {
                HotelRefundConditions.CancellationType.FEE -> {
                    // Entries with both dates null are removed first, so each mapper sees at least
                    // one date and its !! cannot fail. Sorting by boundary keeps the list
                    // chronological whatever order the entries arrived in.
                    hotelOrderPack.cancellationInfo.cancellationFees
                        .filterNot { it.startsAt == null && it.endsAt == null } // если в периоде все null это невалидные данные, их автоматически отфильтровываем
                        .map { buildFeeCancellationPeriod(it, hotelOrderPack) }
                        .sortedBy { it.boundaryDateTime }
                }
                HotelRefundConditions.CancellationType.REFUND -> {
                    hotelOrderPack.cancellationInfo.cancellationFees
                        .filterNot { it.startsAt == null && it.endsAt == null } // если в периоде все null это невалидные данные, их автоматически отфильтровываем
                        .map { buildRefundCancellationPeriod(it, hotelOrderPack) }
                        .sortedBy { it.boundaryDateTime }
                }
            }
        }
    }

    private fun buildFeeCancellationPeriod(
        period: HotelCancellationFee,
        hotelOrderPack: HotelOrderPack
    ): HotelRefundConditions.CancellationPeriod {

        // In the fee view, both dates give FROM, only endsAt gives UNTIL and only startsAt gives
        // AFTER. The boundary prefers startsAt, so an entry from S to E is shown as FROM S with
        // the fee as its amount.
        val type =
            when {
                period.startsAt != null && period.endsAt != null -> HotelRefundConditions.CancellationPeriod.PeriodType.FROM
                period.startsAt == null && period.endsAt != null -> HotelRefundConditions.CancellationPeriod.PeriodType.UNTIL
                period.startsAt != null && period.endsAt == null -> HotelRefundConditions.CancellationPeriod.PeriodType.AFTER
                else -> HotelRefundConditions.CancellationPeriod.PeriodType.UNTIL
            }

        // хотя бы одна из дат обязана прийти
        // если пришел только endsAt, то берем его, если пришел startsAt берем startsAt
        // в данных из бэка, бэкендеры могу присылать невалидные данные
        val boundaryDateTime = period.startsAt ?: period.endsAt!!

        return HotelRefundConditions.CancellationPeriod(
            type = type,
            boundaryDateTime = boundaryDateTime,
            price = period.fee,
            isPeriodExpired = isPeriodExpired(
                periodEndsAt = period.endsAt,
                hotelOrderPack = hotelOrderPack
            )
        )
    }

    private fun buildRefundCancellationPeriod(
        period: HotelCancellationFee,
        hotelOrderPack: HotelOrderPack
    ): HotelRefundConditions.CancellationPeriod {

        // The refund view reads the same entry from the other end. Any endsAt gives UNTIL with
        // endsAt as the boundary, so an entry from S to E becomes UNTIL E. Only startsAt gives
        // AFTER S, and the amount is refundAmount rather than fee.
        val type =
            when {
                period.endsAt != null -> HotelRefundConditions.CancellationPeriod.PeriodType.UNTIL
                period.startsAt != null -> HotelRefundConditions.CancellationPeriod.PeriodType.AFTER
                else -> HotelRefundConditions.CancellationPeriod.PeriodType.AFTER
            }

        // хотя бы одна из дат обязана прийти
        // если пришел endsAt, "Возврат до" то берем его, если пришел только startsAt "Возврат после" берем startsAt
        // в данных из бэка, бэкендеры могу присылать невалидные данные
        val boundaryDateTime = period.endsAt ?: period.startsAt!!

        return HotelRefundConditions.CancellationPeriod(
            type = type,
            boundaryDateTime = boundaryDateTime,
            price = period.refundAmount,
            isPeriodExpired = isPeriodExpired(
                periodEndsAt = period.endsAt,
                hotelOrderPack = hotelOrderPack
            )
        )
    }

    /**
     * A period with no end never expires. Once the order is cancelled or its cancellation failed
     * and the request time is known, expiry is judged at that request time, so the flag no longer
     * changes with the clock. A request at 12:00 against a period ending at 11:00 is expired, but
     * one ending at 13:00 is not. Otherwise the provider's current time is compared, and equal
     * times count as not expired.
     */
    private fun isPeriodExpired(periodEndsAt: ZonedDateTime?, hotelOrderPack: HotelOrderPack): Boolean {
        if (periodEndsAt == null) {
            return false
        }

        val isOrderCancelled = hotelOrderPack.status == HotelOrderPack.Status.CANCELLED
        val isCancellationFailed = hotelOrderPack.status == HotelOrderPack.Status.CANCELLATION_FAILED
        val cancellationRequestedAt = hotelOrderPack.cancellationInfo.cancellationRequestedAtDateTime

        return if (cancellationRequestedAt != null && (isOrderCancelled || isCancellationFailed)) {
            cancellationRequestedAt > periodEndsAt
        } else {
            currentDateTimeProvider.nowZonedDateTime > periodEndsAt
        }
    }
}
