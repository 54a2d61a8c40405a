/*
 * Produces HotelRefundConditions for four places in a hotel order, each with its own rule for
 * whether the block appears and which CancellationType it carries. The type is picked from the
 * order status, the isOnSite payment flag and the refund or fine in the cancellation info. That
 * type and the pack go to HotelCancellationPeriodBuilder to build the period. Only the separated
 * block also asks HotelPossibilityCancellationBuilder for the current cancellation option. The
 * conditions-page and bubble variants always return a value, while the separated and payment-info
 * variants return null when no type applies or there are no cancellation fees.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.builders

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.user_space.core.domain.model.order.general.dto.external.PaymentItem
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelCancellationRefund
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelRefundConditions
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelRefundConditions.CancellationType
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal.HotelCancellationFine
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal.HotelOrderPack

@Singleton
class HotelRefundConditionsBuilder @Inject constructor(
    private val cancellationPeriodBuilder: HotelCancellationPeriodBuilder,
    private val possibilityCancellationBuilder: HotelPossibilityCancellationBuilder
) {

    fun buildSeparatedBlock(hotelOrderPack: HotelOrderPack) : HotelRefundConditions? {
        // Orders that carry offline mode data never get the separated block.
        if (hotelOrderPack.offlineModeData != null) return null
        val type = getCancellationTypeForSeparatedBlock(hotelOrderPack)
            ?: return null
        // Without fees there is nothing to describe, so the block is dropped even when a type was
        // found.
        if (hotelOrderPack.cancellationInfo.cancellationFees.isEmpty()) return null

        return HotelRefundConditions(
            cancellationType = type,
            cancellationPeriods = cancellationPeriodBuilder.build(hotelOrderPack, type),
            possibilityCancellationInfo = possibilityCancellationBuilder.build(hotelOrderPack),
            isPromocodeApplied = hotelOrderPack.payment.details.paymentItems?.any { it.type == PaymentItem.Type.PROMOCODE } == true,
            cancelledAt = null
        )
    }

    /**
     * Has the same body as buildForBubble: FEE for on-site payment, REFUND otherwise. It has no
     * status or fee check and carries over the cancellation time.
     */
    fun buildForCancellationConditionsPage(hotelOrderPack: HotelOrderPack): HotelRefundConditions {
        val type = if (hotelOrderPack.payment.details.isOnSite) CancellationType.FEE else CancellationType.REFUND
        return HotelRefundConditions(
            cancellationType = type,
            cancellationPeriods = cancellationPeriodBuilder.build(hotelOrderPack, type),
            possibilityCancellationInfo = null,
            isPromocodeApplied = false,
            cancelledAt = hotelOrderPack.cancellationInfo.cancelledAtDateTime
        )
    }

    fun buildForBubble(hotelOrderPack: HotelOrderPack): HotelRefundConditions {
        val type = if (hotelOrderPack.payment.details.isOnSite) CancellationType.FEE else CancellationType.REFUND
        return HotelRefundConditions(
            cancellationType = type,
            cancellationPeriods = cancellationPeriodBuilder.build(hotelOrderPack, type),
            possibilityCancellationInfo = null,
            isPromocodeApplied = false,
            cancelledAt = hotelOrderPack.cancellationInfo.cancelledAtDateTime
        )
    }

    /**
     * Unlike the separated block, this ignores offline mode and leaves the possibility info null.
     */
    fun buildForPaymentInfo(hotelOrderPack: HotelOrderPack) : HotelRefundConditions? {
        val type = getCancellationTypeForPaymentInfo(hotelOrderPack)
            ?: return null
        if (hotelOrderPack.cancellationInfo.cancellationFees.isEmpty()) return null

        return HotelRefundConditions(
            cancellationType = type,
            cancellationPeriods = cancellationPeriodBuilder.build(hotelOrderPack, type),
            possibilityCancellationInfo = null,
            isPromocodeApplied = false,
            cancelledAt = null
        )
    }

    /**
     * Example: a CONFIRMED on-site order gives FEE, and a CONFIRMED prepaid order gives REFUND.
     */
    private fun getCancellationTypeForSeparatedBlock(hotelOrderPack: HotelOrderPack) : CancellationType? {
        return when (hotelOrderPack.status) {
            HotelOrderPack.Status.CONFIRMED -> {
                if (hotelOrderPack.payment.details.isOnSite) {
                    CancellationType.FEE
                } else {
                    CancellationType.REFUND
                }
            }
            // These statuses always give REFUND, even when payment is on site.
            HotelOrderPack.Status.CANCELLATION_FAILED,
            HotelOrderPack.Status.FINISHED,
            HotelOrderPack.Status.CANCELLING -> {
                CancellationType.REFUND
            }
            else -> null
        }
    }

    /**
     * Only CANCELLED orders, and on-site orders that await payment or whose payment failed, get a
     * type. Every other status yields null.
     */
    private fun getCancellationTypeForPaymentInfo(hotelOrderPack: HotelOrderPack) : CancellationType? {
        val isDeadlineExceededRefundType = hotelOrderPack.cancellationInfo.refund?.type == HotelCancellationRefund.Type.DEADLINE_EXCEEDED
        val isPartialRefundType = hotelOrderPack.cancellationInfo.refund?.type == HotelCancellationRefund.Type.PARTIAL
        val isOnSiteMethod = hotelOrderPack.payment.details.isOnSite
        val isLateCancelFineType = hotelOrderPack.cancellationInfo.fine?.type == HotelCancellationFine.Type.LATE_CANCEL
        val isNoCheckInFineType = hotelOrderPack.cancellationInfo.fine?.type == HotelCancellationFine.Type.NO_CHECK_IN
        val status = hotelOrderPack.status
        val isAwaitsPaymentOrPaymentFailedStatus = status == HotelOrderPack.Status.AWAITS_PAYMENT ||
                status == HotelOrderPack.Status.PAYMENT_FAILED
        return if (status == HotelOrderPack.Status.CANCELLED) {
            handleCancelledStatus(isDeadlineExceededRefundType, isPartialRefundType, isOnSiteMethod, isLateCancelFineType, isNoCheckInFineType)
        } else {
            // Example: an on-site order in PAYMENT_FAILED gives FEE, while the same status with
            // prepayment gives null.
            if (isAwaitsPaymentOrPaymentFailedStatus && isOnSiteMethod) {
                CancellationType.FEE
            } else {
                null
            }
        }
    }

    private fun handleCancelledStatus(
        isDeadlineExceededRefundType: Boolean,
        isPartialRefundType: Boolean,
        isOnSiteMethod: Boolean,
        isLateCancelFineType: Boolean,
        isNoCheckInFineType: Boolean
    ): HotelRefundConditions.CancellationType? =
        when {
            // Refund types are checked first, so a cancelled on-site order with a PARTIAL refund
            // and a LATE_CANCEL fine still gets REFUND.
            isDeadlineExceededRefundType || isPartialRefundType -> {
                CancellationType.REFUND
            }
            // A fine counts only for on-site payment. A prepaid cancelled order with a fine but no
            // DEADLINE_EXCEEDED or PARTIAL refund gets null.
            isOnSiteMethod && (isLateCancelFineType || isNoCheckInFineType) -> {
                CancellationType.FEE
            }
            else -> {
                null
            }
        }
}
