/*
 * Times a filters state change by starting a telemetry measure for a product and later stopping
 * it.
 */
package ru.torbetra.feed.solution.foundation.analytics.telemetry

import javax.inject.Inject
import ru.torbetra.feed.solution.foundation.analytics.telemetry.metric.FiltersRenderingTimeTelemetryMetric
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.telemetry.Telemetry

public class FiltersRenderingTimeTelemetry @Inject constructor() {

    public fun startChangeFiltersStateMeasure(product: Product) {

        Telemetry.startMetricMeasure(
            FiltersRenderingTimeTelemetryMetric.forMeasuringStart(product),
            true,
        )
    }

    /**
     * Stop only after starting with the same product; both calls build identical metrics so they
     * pair.
     */
    public fun sendEndChangeFiltersStateMeasure(product: Product) {

        Telemetry.stopMetricMeasure(
            FiltersRenderingTimeTelemetryMetric.forMeasuringStop(product),
        )
    }
}
