/*
 * Bridges the foundation Telemetry interface to TelemetryLibrary by rebuilding each foundation
 * model as the library's equivalent and forwarding the call. Log levels, data values and metric
 * types map one-to-one by name, and the other fields are copied unchanged, so nothing is filtered
 * in transit. AnalyticsApiFactory installs an instance as the global Telemetry when the telemetry
 * component is first built.
 */
package ru.torbetra.analytics.impl

import ru.torbetra.foundation.telemetry.Log
import ru.torbetra.foundation.telemetry.LogLevel
import ru.torbetra.foundation.telemetry.MeasurableMetric
import ru.torbetra.foundation.telemetry.Metric
import ru.torbetra.foundation.telemetry.Telemetry
import ru.torbetra.telemetry.TelemetryLibrary
import ru.torbetra.telemetry.domain.models.metric.MetricType

internal class FoundationTelemetryImpl(
    private val lib: TelemetryLibrary
) : Telemetry {

    override fun sendLog(log: Log) {
        val message = log.message
        val level = log.level.run {
            when (this) {
                LogLevel.INFO -> ru.torbetra.telemetry.domain.models.log.LogLevel.INFO
                LogLevel.WARN -> ru.torbetra.telemetry.domain.models.log.LogLevel.WARN
                LogLevel.ERROR -> ru.torbetra.telemetry.domain.models.log.LogLevel.ERROR
            }
        }
        // Keys are kept, and each typed value is rewrapped in the library's matching DataValue
        // subtype with the same payload, so Int(5) stays Int(5).
        val data = log.data.mapValues {
            when (val value = it.value) {
                is Log.DataValue.Float -> ru.torbetra.telemetry.domain.models.log.Log.DataValue.Float(value.value)
                is Log.DataValue.Int -> ru.torbetra.telemetry.domain.models.log.Log.DataValue.Int(value.value)
                is Log.DataValue.String -> ru.torbetra.telemetry.domain.models.log.Log.DataValue.String(value.value)
            }
        }

        lib.sendLog(
            ru.torbetra.telemetry.domain.models.log.Log(level, message, data)
        )
    }

    /**
     * Name, value and labels pass through as they are; only the type enum is converted.
     */
    override fun sendMetric(metric: Metric) {
        val name = metric.name
        val value = metric.value
        val labels = metric.labels
        val type = metric.type.toLibType()

        lib.sendMetric(
            ru.torbetra.telemetry.domain.models.metric.Metric(name, value, type, labels)
        )
    }

    /**
     * isOverwriteExisting is passed through unchanged, and the library decides what happens to a
     * measurement that is already running.
     */
    override fun startMetricMeasure(metric: MeasurableMetric, isOverwriteExisting: Boolean) {
        lib.startMetricMeasure(metric.toLibType(), isOverwriteExisting)
    }

    /**
     * Builds a fresh library MeasurableMetric from the same name, type and labels rather than
     * reusing the object created at start.
     */
    override fun stopMetricMeasure(metric: MeasurableMetric) {
        lib.stopMetricMeasure(metric.toLibType())
    }

    private fun MeasurableMetric.toLibType() = ru.torbetra.telemetry.domain.models.metric.measure.MeasurableMetric(
        name = name,
        type = type.toLibType(),
        labels = labels,
    )

    /**
     * The mapping is by name: COUNTER, SUMMARY and HISTOGRAM each map to the library constant of
     * the same name.
     */
    private fun ru.torbetra.foundation.telemetry.MetricType.toLibType() = when (this) {
        ru.torbetra.foundation.telemetry.MetricType.COUNTER -> MetricType.COUNTER
        ru.torbetra.foundation.telemetry.MetricType.SUMMARY -> MetricType.SUMMARY
        ru.torbetra.foundation.telemetry.MetricType.HISTOGRAM -> MetricType.HISTOGRAM
    }
}
