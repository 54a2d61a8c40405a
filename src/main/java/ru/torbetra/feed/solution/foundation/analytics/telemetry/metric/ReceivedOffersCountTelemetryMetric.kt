/*
 * Builds a summary metric recording how many offers came back for a product.
 */
package ru.torbetra.feed.solution.foundation.analytics.telemetry.metric

import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.telemetry.Metric
import ru.torbetra.foundation.telemetry.MetricType

public object ReceivedOffersCountTelemetryMetric {

    private const val name = "received_offers_count"

    public fun create(
        product: Product,
        count: Int,
    ): Metric {

        return Metric(
            name,
            MetricType.SUMMARY,
            count.toDouble(),
            mapOf(
                product.toTelemetryLabel().nameToValue,
                "isEmpty" to if (count == 0) "true" else "false",
            )
        )
    }
}
