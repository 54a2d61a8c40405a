/*
 * Validates each incoming metric or log by converting it to its Validated form and hands valid
 * ones to the gateway. When from returns null, the item is dropped and only a debug message is
 * sent.
 */
package ru.torbetra.telemetry

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import ru.torbetra.telemetry.domain.gateway.TelemetryGateway
import ru.torbetra.telemetry.domain.models.log.Log
import ru.torbetra.telemetry.domain.models.log.ValidatedLog
import ru.torbetra.telemetry.domain.models.metric.Metric
import ru.torbetra.telemetry.domain.models.metric.ValidatedMetric
import ru.torbetra.telemetry.domain.models.metric.measure.MeasurableMetric
import ru.torbetra.telemetry.domain.models.metric.measure.ValidatedMeasurableMetric

class TelemetryLibraryImpl internal constructor(
    private val gateway: TelemetryGateway,
    private val coroutineScope: CoroutineScope,
) : TelemetryLibrary {

    override fun sendMetric(metric: Metric) {
        ValidatedMetric.from(metric)
            ?.let(gateway::send)
            ?: sendDebugLog("Metric is not valid: $metric")
    }

    /**
     * Same validation as sendMetric, but uses the gateway's sendNow path instead of send.
     */
    override fun sendMetricNow(metric: Metric) {
        ValidatedMetric.from(metric)
            ?.let(gateway::sendNow)
            ?: sendDebugLog("Metric is not valid: $metric")
    }

    override fun sendLog(log: Log) {
        ValidatedLog.from(log)
            ?.let(gateway::send)
            ?: sendDebugLog("Log is not valid: $log")
    }

    /**
     * isOverwriteExisting is passed through unchanged, and handling of an already started measure
     * is left to the gateway.
     */
    override fun startMetricMeasure(
        metric: MeasurableMetric,
        isOverwriteExisting: Boolean,
    ) {
        ValidatedMeasurableMetric.from(metric)
            ?.let {
                gateway.startMetricMeasure(
                    metric = it,
                    isOverwriteExisting = isOverwriteExisting,
                )
            }
            ?: run { sendDebugLog("Metric is not valid: $metric") }
    }

    override fun stopMetricMeasure(metric: MeasurableMetric) {
        ValidatedMeasurableMetric.from(metric)
            ?.let(gateway::stopMetricMeasure)
            ?: run { sendDebugLog("Metric is not valid: $metric") }
    }

    /**
     * Cancels the scope given at construction, ending its coroutines; nothing here marks the
     * object closed, so later calls still reach the gateway.
     */
    override fun close() {
        coroutineScope.cancel()
    }
}
