/*
 * Decides which status bubble, if any, a hotel order shows by testing its status and its
 * cancellation refund and fine in a fixed priority order. The first matching check wins. Simple
 * cases map straight to a fixed HotelBubbleInfo value, and the rest go to an injected per-case
 * builder, which may itself return null. Several checks share the CANCELLED status, so the order
 * of the branches decides which bubble a cancelled order gets.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.builders

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelBubbleInfo
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelCancellationFineType
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelCancellationRefund
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal.HotelCancellationFine
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal.HotelOrderPack
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal.HotelOrderPack.Status

@Singleton
class HotelBubbleInfoBuilder @Inject constructor(
    private val deadlineExceededBuilder: HotelBubbleDeadlineExceededBuilder,
    private val refundBuilder: HotelBubbleRefundBuilder,
    private val cancellationFailedBuilder: HotelBubbleCancellationFailedBuilder,
    private val cancellationFineBuilder: HotelBubbleCancellationFineBuilder,
    private val paymentFailedBuilder: HotelBubblePaymentFailedBuilder,
    private val awaitsPaymentBuilder: HotelBubbleAwaitsPaymentBuilder,
    private val payLaterBuilder: HotelBubblePayLaterBuilder,
) {
    /**
     * Example: a CANCELLED order with refund FULL and fine LATE_CANCEL and no pay-later info fails
     * isFullRefund through isNotFine, so it falls through to the late-cancel fine bubble.
     * NON_REFUNDABLE and DEADLINE_EXCEEDED refunds are matched before any fine is looked at.
     */
    fun build(hotelOrderPack: HotelOrderPack): HotelBubbleInfo? =
        when {
            isBubbleInfoNotNeeded(hotelOrderPack) -> null
            // A matched branch ends the search, so if the pay-later builder returns null the
            // result is null and later checks are not tried.
            isPayLater(hotelOrderPack) -> payLaterBuilder.build(hotelOrderPack)
            isCancelling(hotelOrderPack) -> HotelBubbleInfo.Cancelling
            isNonRefundable(hotelOrderPack) -> HotelBubbleInfo.NonRefundable
            isDeadlineExceeded(hotelOrderPack) -> deadlineExceededBuilder.build(hotelOrderPack)
            // BOOKING_FAILED orders also land here with isFullRefund = true, whatever their refund
            // data; the refund builder still yields null when refund items are absent.
            isFullRefund(hotelOrderPack) -> refundBuilder.build(hotelOrderPack, isFullRefund = true)
            isPartialRefund(hotelOrderPack) -> refundBuilder.build(hotelOrderPack, isFullRefund = false)
            isCancellationFailed(hotelOrderPack) -> cancellationFailedBuilder.build(hotelOrderPack)
            isCancellationFineLateCancel(hotelOrderPack) ->
                cancellationFineBuilder.build(hotelOrderPack, HotelCancellationFineType.LATE_CANCEL)
            isCancellationFineNoCheckIn(hotelOrderPack) ->
                cancellationFineBuilder.build(hotelOrderPack, HotelCancellationFineType.NO_CHECK_IN)
            isPaymentFailed(hotelOrderPack) -> paymentFailedBuilder.build(hotelOrderPack)
            isAwaitsPayment(hotelOrderPack) -> awaitsPaymentBuilder.build(hotelOrderPack)
            else -> null
        }

    /**
     * UNKNOWN and FINISHED short-circuit before every other check, pay-later included.
     */
    private fun isBubbleInfoNotNeeded(hotelOrderPack: HotelOrderPack) =
        hotelOrderPack.status == Status.UNKNOWN || hotelOrderPack.status == Status.FINISHED

    private fun isCancelling(hotelOrderPack: HotelOrderPack) = hotelOrderPack.status == Status.CANCELLING

    /**
     * A null refund makes the safe call yield null, so the comparison is false rather than
     * throwing.
     */
    private fun isNonRefundable(hotelOrderPack: HotelOrderPack) =
        hotelOrderPack.status == Status.CANCELLED &&
            hotelOrderPack.cancellationInfo.refund?.type == HotelCancellationRefund.Type.NON_REFUNDABLE

    private fun isDeadlineExceeded(hotelOrderPack: HotelOrderPack) =
        hotelOrderPack.status == Status.CANCELLED &&
            hotelOrderPack.cancellationInfo.refund?.type == HotelCancellationRefund.Type.DEADLINE_EXCEEDED

    // A failed booking is always treated as a full refund.
    private fun isFullRefund(hotelOrderPack: HotelOrderPack) =
        (
            hotelOrderPack.status == Status.CANCELLED &&
                hotelOrderPack.cancellationInfo.refund?.type == HotelCancellationRefund.Type.FULL &&
                isNotFine(hotelOrderPack)
            ) ||
            hotelOrderPack.status == Status.BOOKING_FAILED

    /**
     * Like the full-refund check, this excludes fined cancellations so that they reach the fine
     * branches further down.
     */
    private fun isPartialRefund(hotelOrderPack: HotelOrderPack) =
        hotelOrderPack.status == Status.CANCELLED &&
            hotelOrderPack.cancellationInfo.refund?.type == HotelCancellationRefund.Type.PARTIAL &&
            isNotFine(hotelOrderPack)

    private fun isCancellationFailed(hotelOrderPack: HotelOrderPack) =
        hotelOrderPack.status == Status.CANCELLATION_FAILED

    /**
     * Only reached for cancelled orders whose refund is not NON_REFUNDABLE, DEADLINE_EXCEEDED, or
     * an unfined FULL or PARTIAL.
     */
    private fun isCancellationFineLateCancel(hotelOrderPack: HotelOrderPack) =
        hotelOrderPack.status == Status.CANCELLED &&
            hotelOrderPack.cancellationInfo.fine?.type == HotelCancellationFine.Type.LATE_CANCEL

    private fun isCancellationFineNoCheckIn(hotelOrderPack: HotelOrderPack) =
        hotelOrderPack.status == Status.CANCELLED &&
            hotelOrderPack.cancellationInfo.fine?.type == HotelCancellationFine.Type.NO_CHECK_IN

    private fun isPaymentFailed(hotelOrderPack: HotelOrderPack) =
        hotelOrderPack.status == Status.PAYMENT_FAILED

    private fun isAwaitsPayment(hotelOrderPack: HotelOrderPack) =
        hotelOrderPack.status == Status.AWAITS_PAYMENT

    /**
     * True when there is no fine at all, because a null fine gives a null type that equals neither
     * constant.
     */
    private fun isNotFine(hotelOrderPack: HotelOrderPack) =
        hotelOrderPack.cancellationInfo.fine?.type != HotelCancellationFine.Type.NO_CHECK_IN &&
            hotelOrderPack.cancellationInfo.fine?.type != HotelCancellationFine.Type.LATE_CANCEL

    /**
     * Pay-later info is honoured only for CONFIRMED or CANCELLED orders; for other statuses it is
     * ignored and the normal checks apply.
     */
    private fun isPayLater(hotelOrderPack: HotelOrderPack) =
        (hotelOrderPack.status == Status.CONFIRMED || hotelOrderPack.status == Status.CANCELLED) &&
            hotelOrderPack.payLaterInfo != null
}
