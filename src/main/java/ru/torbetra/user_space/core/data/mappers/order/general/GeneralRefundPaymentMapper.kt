/*
 * Turns an order's refund sum and refunded payment items from the API into a domain Refund. Money
 * goes through PriceMapper and each item through PaymentItemMapper.
 */
package ru.torbetra.user_space.core.data.mappers.order.general

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.user_space.core.data.api.models.response.order.general.MoneyApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.general.PaymentItemApiModel
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Refund

@Singleton
class GeneralRefundPaymentMapper @Inject constructor(
    private val priceMapper: PriceMapper,
    private val paymentItemMapper: PaymentItemMapper
) {
    fun map(
        refundAmount: MoneyApiModel?,
        refundedItems: List<PaymentItemApiModel>,
        paymentItems: List<PaymentItemApiModel>
    ): Refund? {
        if (refundAmount == null) return null

        // The result is null when refundedItems is empty, because toNonEmptyListOrNull returns
        // null and the let block is skipped. hasPromocode checks every paymentItem, not just the
        // refunded ones, by matching the raw "promocode" type string.
        return refundedItems
            .map { paymentItemMapper.map(it) }
            .toNonEmptyListOrNull()
            ?.let {
                Refund(
                    totalPrice = priceMapper.map(refundAmount),
                    items = it,
                    hasPromocode = paymentItems.any { item -> item.type == "promocode" }
                )
            }
    }
}
