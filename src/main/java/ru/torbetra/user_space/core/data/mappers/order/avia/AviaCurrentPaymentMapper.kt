/*
 * Builds the current-payment block of an air order. A booked or cancelled order that has a booking
 * service is described by the booking-service cost as a single card payment. Every other order
 * takes the payment total and items from the order itself. The mapped status and the
 * non-refundable flag are filled the same way in both cases.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.models.collections.list.nonEmptyListOf
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.user_space.core.data.api.models.response.order.avia.AviaOrderPackApiModel
import ru.torbetra.user_space.core.data.mappers.order.general.PaymentItemMapper
import ru.torbetra.user_space.core.data.mappers.order.general.PriceMapper
import ru.torbetra.user_space.core.domain.model.order.avia.AviaOrderStatus
import ru.torbetra.user_space.core.domain.model.order.avia.AviaPaymentInfo
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.PaymentItem

@Singleton
class AviaCurrentPaymentMapper @Inject constructor(
    private val priceMapper: PriceMapper,
    private val orderStatusMapper: AviaOrderStatusMapper,
    private val paymentItemMapper: PaymentItemMapper,
) {

    fun map(aviaApiModel: AviaOrderPackApiModel): AviaPaymentInfo.CurrentPayment {
        val orderStatus = aviaApiModel.status.let(orderStatusMapper::map)
        val bookingService = aviaApiModel.details.bookingService
        // Both conditions must hold. A BOOKED order without a booking service falls to the general
        // branch, and so does a CONFIRMED order that has one, which then uses payment.total.
        return if ((orderStatus == AviaOrderStatus.BOOKED || orderStatus == AviaOrderStatus.CANCELLED) && bookingService != null) {
            AviaPaymentInfo.CurrentPayment(
                total = priceMapper.map(bookingService.cost),
                status = orderStatus,
                items = nonEmptyListOf(
                    PaymentItem(
                        type = PaymentItem.Type.CARD,
                        price = priceMapper.map(bookingService.cost),
                        description = bookingService.paymentMethodText
                    )
                ),
                isNonRefundable = aviaApiModel.cancellationInfo.refund?.type == "non_refundable"
            )
        } else {
            // methods becomes null when paymentItems is empty, not an empty list.
            AviaPaymentInfo.CurrentPayment(
                total = priceMapper.map(aviaApiModel.payment.total),
                status = orderStatus,
                items = aviaApiModel.payment.paymentItems.map(paymentItemMapper::map).toNonEmptyListOrNull(),
                isNonRefundable = aviaApiModel.cancellationInfo.refund?.type == "non_refundable"
            )
        }
    }
}
