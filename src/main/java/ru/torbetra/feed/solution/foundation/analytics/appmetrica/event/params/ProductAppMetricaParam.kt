/*
 * Reports a product under the AppMetrica "product" key.
 */
package ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.params

import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class ProductAppMetricaParam(private val product: Product) : AnalyticEventParamValuePair {
    /**
     * Computed anew on each read; for example, Train gives the pair "product" to "train". The
     * strings match toTelemetryLabel and ProductUserWayParam. The when has no else branch, so a
     * new Product subtype will not compile until it is mapped here.
     */
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "product" to when (product) {
            Product.Transport.Train -> "train"
            Product.Transport.Avia -> "avia"
            Product.Transport.Bus -> "bus"
            Product.Hotels -> "hotels"
        }.getAnalyticsParam()
}
