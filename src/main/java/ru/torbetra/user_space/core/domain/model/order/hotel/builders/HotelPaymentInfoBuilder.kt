/*
 * Assembles the payment summary of a hotel order from one HotelOrderPack. Total, positions and
 * deposits are copied straight from the pack's payment block. The current, cancelled,
 * refund-condition, on-site-fee and document sections are each delegated to an injected builder
 * that receives the whole pack.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.builders

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelPaymentInfo
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal.HotelOrderPack

@Singleton
class HotelPaymentInfoBuilder @Inject constructor(
    private val currentPaymentBuilder: HotelCurrentPaymentBuilder,
    private val currentCancelledPaymentBuilder: HotelCancelledPaymentBuilder,
    private val hotelRefundConditionsBuilder: HotelRefundConditionsBuilder,
    private val onSiteFeesBuilder: HotelOnSiteFeesBuilder,
    private val paymentDocumentsBuilder: HotelOrderPaymentDocumentsBuilder
) {
    fun build(hotelOrderPack: HotelOrderPack) : HotelPaymentInfo {
        return with (hotelOrderPack.payment) {
            HotelPaymentInfo(
                totalPrice = total,
                paymentPositions = details.positions,
                currentPayment = currentPaymentBuilder.build(hotelOrderPack),
                refundConditions = hotelRefundConditionsBuilder.buildForPaymentInfo(hotelOrderPack),
                deposits = deposits.toNonEmptyListOrNull(),
                onSiteFees = onSiteFeesBuilder.build(hotelOrderPack),
                cancelledPayment = currentCancelledPaymentBuilder.build(hotelOrderPack),
                documents = paymentDocumentsBuilder.build(hotelOrderPack)
            )
        }
    }
}
