/*
 * Turns a detailed price and an optional discount into the string parameter map attached to
 * Appsflyer funnel events.
 */
package ru.torbetra.checkout.analytics.payment_success.funnel.base

import ru.torbetra.checkout.core.domain.models.base.DetailedPrice
import ru.torbetra.checkout.core.domain.models.base.Price

data class FunnelAppsflyerRevenue(
    private val detailedPrice: DetailedPrice,
    private val discount: Price?
) {
    /**
     * Revenue is the service fee, not the full price. With no fee, both revenue keys read "0" and
     * af_currency falls back to the full price's currency, so it matches currency. fullPrice is
     * the full amount's toString, and a null discount gives "0".
     */
    fun getParamsMap() = mapOf(
        AF_REVENUE to (detailedPrice.serviceFee?.amount ?: 0).toString(),
        AF_REVENUE_CURRENCY to (detailedPrice.serviceFee?.currency ?: detailedPrice.full.currency).currencyCode,
        REVENUE to (detailedPrice.serviceFee?.amount ?: 0).toString(),
        FULL_PRICE to detailedPrice.full.amount.toString(),
        CURRENCY_CODE to detailedPrice.full.currency.currencyCode,
        DISCOUNT to (discount?.amount ?: 0).toString(),
    )

    private companion object {
        const val AF_REVENUE = "af_revenue"
        const val AF_REVENUE_CURRENCY = "af_currency"
        const val REVENUE = "revenue"
        const val FULL_PRICE = "fullPrice"
        const val CURRENCY_CODE = "currency"
        const val DISCOUNT = "discount"
    }
}
