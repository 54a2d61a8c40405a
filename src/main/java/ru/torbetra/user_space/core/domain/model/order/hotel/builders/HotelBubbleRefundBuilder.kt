/*
 * Builds the refund bubble for full and partial refunds. It combines the cancellation's refund
 * data with refund conditions, a refund-type value from HotelBubbleRefundTypeBuilder, payment
 * documents and the customer's email.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.builders

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelBubbleInfo
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal.HotelOrderPack

@Singleton
class HotelBubbleRefundBuilder @Inject constructor(
    private val refundConditionsBuilder: HotelRefundConditionsBuilder,
    private val partialRefundTypeBuilder: HotelBubbleRefundTypeBuilder,
    private val paymentDocumentsBuilder: HotelOrderPaymentDocumentsBuilder,
) {
    fun build(hotelOrderPack: HotelOrderPack, isFullRefund: Boolean): HotelBubbleInfo? {
        val refund = hotelOrderPack.cancellationInfo.refund ?: return null
        // A missing or empty list of refunded items means no bubble, even for a BOOKING_FAILED
        // order routed here as a full refund.
        if (refund.refundedItems.isNullOrEmpty()) return null

        val refundConditions = refundConditionsBuilder.buildForBubble(hotelOrderPack)
        // isFullRefund is passed through and overrides the percentage and deadline in the type
        // builder.
        val partialRefundType = partialRefundTypeBuilder.build(
            percentage = refund.percentage,
            deadlineDateTime = refund.cancellationFeeStartedAtDateTime,
            isFullRefund = isFullRefund,
        )
        val paymentDocuments = paymentDocumentsBuilder.build(hotelOrderPack)
        return HotelBubbleInfo.Refund(
            refund.total,
            refund.refundedItems,
            hotelOrderPack.cancellationInfo.cancelledAtDateTime,
            paymentDocuments,
            refundConditions,
            partialRefundType,
            refund.expectedRefundDateParagraphs,
            hotelOrderPack.customer.email,
        )
    }
}
