/*
 * Works out what cancelling an order cost the customer, if anything. Orders paid at the property
 * that carry a fine get a fine. Otherwise there is a refund when both its total and its refunded
 * items are known, and null when they are not. The fine variant depends on the order status and
 * carries the card's last digits.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.builders

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.PaymentItem
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Refund
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelCancelledPayment
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal.HotelCancellationFine
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal.HotelOrderPack

@Singleton
class HotelCancelledPaymentBuilder @Inject constructor() {

    fun build(hotelOrderPack: HotelOrderPack): HotelCancelledPayment? {
        // An on-site order with a fine never reaches the refund branch, even when resolveFine
        // returns null for its status.
        return if (hotelOrderPack.payment.details.isOnSite && hotelOrderPack.cancellationInfo.fine != null) {
            resolveFine(
                paymentItems = hotelOrderPack.payment.details.paymentItems,
                fine = hotelOrderPack.cancellationInfo.fine,
                statusType = hotelOrderPack.status,
                cardLastDigits = hotelOrderPack.payment.details.cardLastDigits
            )
        } else {
            if (hotelOrderPack.cancellationInfo.refund?.total != null && hotelOrderPack.cancellationInfo.refund.refundedItems != null) {
                // Null payment items count as no promocode, because the result of any is compared
                // with true.
                val hasPromocode = hotelOrderPack.payment.details.paymentItems?.any { it.type == PaymentItem.Type.PROMOCODE } == true
                HotelCancelledPayment.HotelRefund(
                    refundValue = Refund(
                        totalPrice = hotelOrderPack.cancellationInfo.refund.total,
                        items = hotelOrderPack.cancellationInfo.refund.refundedItems,
                        hasPromocode = hasPromocode
                    )
                )
            } else {
                null
            }
        }
    }

    private fun resolveFine(
        paymentItems: NonEmptyList<PaymentItem>?,
        fine: HotelCancellationFine,
        statusType: HotelOrderPack.Status,
        cardLastDigits: String?
    ): HotelCancelledPayment.Fine? {
        // Awaiting and failed fine payments are reported without an amount. CANCELLED yields a
        // completed fine only when the fine total is known, and every other status gives null.
        return when (statusType) {
            HotelOrderPack.Status.AWAITS_PAYMENT -> HotelCancelledPayment.Fine.Awaits(cardLastDigits)
            HotelOrderPack.Status.PAYMENT_FAILED -> HotelCancelledPayment.Fine.Failed(cardLastDigits)
            HotelOrderPack.Status.CANCELLED -> {
                val total = fine.total
                if (total != null) {
                    HotelCancelledPayment.Fine.Completed(
                        cardLastDigits = cardLastDigits,
                        price = total,
                        paymentItems = paymentItems
                    )
                } else {
                    null
                }
            }
            else -> null
        }
    }
}
