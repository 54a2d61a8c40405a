/*
 * Builds the summary duration metric for the filters rendering measurement, labelled by product.
 */
package ru.torbetra.feed.solution.foundation.analytics.telemetry.metric

import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.telemetry.MeasurableMetric
import ru.torbetra.foundation.telemetry.MetricType

public object FiltersRenderingTimeTelemetryMetric {

    public fun forMeasuringStart(product: Product): MeasurableMetric {

        return createMetric(
            product = product,
        )
    }

    public fun forMeasuringStop(product: Product): MeasurableMetric {

        return createMetric(
            product = product,
        )
    }

    /**
     * Start and stop share this one builder, so the name, summary type and single product label
     * always match between the two calls.
     */
    private fun createMetric(
        product: Product,
    ): MeasurableMetric {

        return MeasurableMetric(
            "filters_open_displaying_time_duration",
            MetricType.SUMMARY,
            mapOf(
                product.toTelemetryLabel().nameToValue,
            )
        )
    }
}
