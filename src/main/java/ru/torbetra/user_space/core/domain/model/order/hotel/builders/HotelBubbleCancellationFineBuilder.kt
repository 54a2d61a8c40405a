/*
 * Builds the cancellation-fine bubble from an order pack and a fine type the caller has already
 * chosen. It combines the payment items, the fine's total, its paid date and its start date with
 * refund conditions and a payment document from two injected builders.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.builders

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelBubbleInfo
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelCancellationFineType
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal.HotelOrderPack

@Singleton
class HotelBubbleCancellationFineBuilder @Inject constructor(
    private val refundConditionsBuilder: HotelRefundConditionsBuilder,
    private val paymentDocumentsBuilder: HotelOrderPaymentDocumentsBuilder,
) {

    fun build(hotelOrderPack: HotelOrderPack, fineType: HotelCancellationFineType): HotelBubbleInfo.CancellationFine? {
        // Refund conditions are built before the null check, so they are computed even when the
        // result turns out to be null.
        val refundConditions = refundConditionsBuilder.buildForBubble(hotelOrderPack)

        // No fee start date means no bubble. The total, the paid date and the payment document may
        // still be null inside the bubble.
        return hotelOrderPack.cancellationInfo.fine?.cancellationFeeStartedAtDateTime?.let { cancellationFeeStartedAtDate ->
            HotelBubbleInfo.CancellationFine(
                paymentItems = hotelOrderPack.payment.details.paymentItems,
                totalPrice = hotelOrderPack.cancellationInfo.fine?.total,
                cancelDateTime = hotelOrderPack.cancellationInfo.fine?.paidAtDateTime,
                fineDateTime = cancellationFeeStartedAtDate,
                fineType = fineType,
                refundConditions = refundConditions,
                paymentDocuments = paymentDocumentsBuilder.build(hotelOrderPack),
            )
        }
    }
}
