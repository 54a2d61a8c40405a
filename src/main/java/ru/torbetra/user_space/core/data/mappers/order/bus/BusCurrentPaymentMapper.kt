/*
 * Builds the current-payment section of a bus order. Total price, order status, payment items and
 * the non-refundable flag each come from their own injected mapper, and all of them read the same
 * order pack.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.user_space.core.data.api.models.response.order.bus.BusOrderPackApiModel
import ru.torbetra.user_space.core.data.mappers.order.general.PaymentItemMapper
import ru.torbetra.user_space.core.data.mappers.order.general.PriceMapper
import ru.torbetra.user_space.core.domain.model.order.bus.BusPaymentInfo

@Singleton
class BusCurrentPaymentMapper @Inject constructor(
    private val priceMapper: PriceMapper,
    private val orderStatusMapper: BusOrderStatusMapper,
    private val paymentItemMapper: PaymentItemMapper,
    private val nonRefundableMapper: BusCurrentPaymentNonRefundableMapper,
) {
    fun map(apiModel: BusOrderPackApiModel): BusPaymentInfo.CurrentPayment {
        return BusPaymentInfo.CurrentPayment(
            total = priceMapper.map(apiModel.payment.total),
            status = orderStatusMapper.map(apiModel.status),
            items = apiModel.payment.paymentItems
                .map(paymentItemMapper::map)
                .toNonEmptyListOrNull(),
            isNonRefundable = nonRefundableMapper.map(apiModel),
        )
    }
}
