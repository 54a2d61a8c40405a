/*
 * Public telemetry contract: send metrics and logs, start and stop timing of measurable metrics,
 * and close; isOverwriteExisting defaults to false.
 */
package ru.torbetra.telemetry

import ru.torbetra.telemetry.domain.models.log.Log
import ru.torbetra.telemetry.domain.models.metric.Metric
import ru.torbetra.telemetry.domain.models.metric.measure.MeasurableMetric

interface TelemetryLibrary {
    fun sendMetric(metric: Metric)
    fun sendMetricNow(metric: Metric)
    fun sendLog(log: Log)
    fun startMetricMeasure(metric: MeasurableMetric, isOverwriteExisting: Boolean = false)
    fun stopMetricMeasure(metric: MeasurableMetric)
    fun close()
}
