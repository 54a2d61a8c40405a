/*
 * Reports a product under the user-way "product" key, by the name that user-way analytics gives
 * it.
 */
package ru.torbetra.feed.solution.foundation.analytics.userway.event.params

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventRawParamValue
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class ProductUserWayParam(private val product: Product) :
    AnalyticEventParamValuePair, AnalyticEventRawParamValue<String> {

    /**
     * Recomputed on every read from the wrapped product. It uses the same strings as
     * ProductAppMetricaParam and toTelemetryLabel, and a new Product subtype fails to compile
     * until a branch is added here.
     */
    override val rawValue: String
        get() = when (product) {
            Product.Transport.Train -> "train"
            Product.Transport.Avia -> "avia"
            Product.Transport.Bus -> "bus"
            Product.Hotels -> "hotels"
        }

    /**
     * Built from rawValue, so the raw string and the reported parameter can never differ; for
     * example, Bus gives "product" to "bus".
     */
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "product" to rawValue.getAnalyticsParam()
}
