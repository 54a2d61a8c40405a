/*
 * Counts the offers of one response that could not be read, per product.
 */
package ru.torbetra.feed.solution.foundation.analytics.telemetry.metric

import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.telemetry.Metric
import ru.torbetra.foundation.telemetry.MetricType

public object UnparsedOffersCountTelemetryMetric {
    private const val name = "unparsed_offers_count"

    public fun create(
        product: Product,
        count: Int,
    ): Metric {
        return Metric(
            name,
            MetricType.SUMMARY,
            count.toDouble(),
            mapOf(product.toTelemetryLabel().nameToValue),
        )
    }
}
