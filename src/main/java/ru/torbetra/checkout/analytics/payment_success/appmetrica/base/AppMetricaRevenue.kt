/*
 * The revenue of a paid order in AppMetrica events: the service fee (zero when there is none) in
 * its currency, and the full price.
 */
package ru.torbetra.checkout.analytics.payment_success.appmetrica.base

import ru.torbetra.checkout.core.domain.models.base.DetailedPrice

internal class AppMetricaRevenue(private val detailedPrice: DetailedPrice) {

    val paramsMap: Map<String, String>
        get() = mapOf(
            REVENUE to (detailedPrice.serviceFee?.amount ?: 0).toString(),
            CURRENCY to (detailedPrice.serviceFee?.currency ?: detailedPrice.full.currency).currencyCode,
            FULL_PRICE to detailedPrice.full.amount.toString(),
        )

    private companion object {
        const val REVENUE = "revenue"
        const val CURRENCY = "currency"
        const val FULL_PRICE = "fullPrice"
    }
}
