/*
 * Keeps the start times of running measurements. A stop matches the running measurement of the same
 * name whose labels it contains (a stop may add labels, such as a response code), and turns the
 * elapsed time into a metric value in seconds.
 */
package ru.torbetra.telemetry.data

import android.os.SystemClock
import ru.torbetra.telemetry.domain.models.metric.ValidatedMetric
import ru.torbetra.telemetry.domain.models.metric.measure.ValidatedMeasurableMetric
import ru.torbetra.telemetry.sendDebugLog

internal class MetricMeasurementDataSource(
    private val clockMs: () -> Long = SystemClock::elapsedRealtime,
) {

    private val startTimes = mutableMapOf<ValidatedMeasurableMetric, Long>()

    @Synchronized
    fun startMetricMeasure(metric: ValidatedMeasurableMetric, isOverwriteExisting: Boolean) {
        if (!isOverwriteExisting && metric in startTimes) {
            sendDebugLog("Measurement of ${metric.name} is already running")
            return
        }
        startTimes[metric] = clockMs()
    }

    @Synchronized
    fun stopMetricMeasure(metric: ValidatedMeasurableMetric): ValidatedMetric? {
        val started = startTimes.keys.firstOrNull { started ->
            started.name == metric.name && metric.labels.entries.containsAll(started.labels.entries)
        }
        if (started == null) {
            sendDebugLog("Measurement of ${metric.name} was not started")
            return null
        }
        val startMs = startTimes.remove(started) ?: return null
        return ValidatedMetric(
            name = metric.name,
            value = (clockMs() - startMs) / 1000.0,
            type = metric.type,
            labels = metric.labels,
        )
    }
}
