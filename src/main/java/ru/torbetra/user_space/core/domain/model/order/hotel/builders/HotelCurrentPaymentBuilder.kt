/*
 * Builds the current payment block for an order paid online. It returns null for orders paid at
 * the property and for online orders without payment items. The block copies the items, full price
 * and pay-later info, and adds flags for cancellation, non-refundability and pre-authorisation.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.builders

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelCancellationRefund
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelCurrentPayment
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelPayLaterInfo
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal.HotelOrderPack

@Singleton
class HotelCurrentPaymentBuilder @Inject constructor() {
    fun build(hotelOrderPack: HotelOrderPack): HotelCurrentPayment? {
        val payment = hotelOrderPack.payment
        val hasPaymentItems = payment.details.isOnSite.not()

        if (hasPaymentItems) {
            val paymentItems = payment.details.paymentItems ?: return null
            val isCancelled = hotelOrderPack.status == HotelOrderPack.Status.CANCELLED
            val isNotRefundable = hotelOrderPack.cancellationInfo.refund?.type == HotelCancellationRefund.Type.NON_REFUNDABLE
            val fullPrice = payment.details.fullPrice
            // isPreAuth is true exactly when the full price equals the payment total. A full price
            // of 5000 against a total of 5000 gives true, and against a total of 3000 gives false.
            val isPreAuth = payment.details.fullPrice == payment.total
            val payLaterInfo: HotelPayLaterInfo? = hotelOrderPack.payLaterInfo

            return HotelCurrentPayment(
                paymentItems = paymentItems,
                fullPrice = fullPrice,
                payLaterInfo = payLaterInfo,
                isFullyPayed = isPreAuth,
                isCancelled = isCancelled,
                isNonRefundable = isNotRefundable
            )
        } else {
            return null
        }
    }
}
