/*
 * Sends every duration as its own Telemetry summary metric, named after the request path and the
 * step, with the shared metadata map attached to each one. The start callback does nothing.
 */
package ru.torbetra.network.impl.http.metrics.listener

import okhttp3.Request
import ru.torbetra.foundation.telemetry.Metric
import ru.torbetra.foundation.telemetry.MetricType
import ru.torbetra.foundation.telemetry.Telemetry
import timber.log.Timber

internal object HttpMetricsTelemetry {

    fun onStarted(request: Request) {}

    fun onCollected(
        request: Request,
        durationMetrics: Map<String, Long>,
        metadata: Map<String, String>,
    ) {
        val path = request.url.pathSegments.joinToString("_")
        durationMetrics.forEach { (name, valueMs) ->
            val metricName = "http_${path}_${name}_duration"
            // Converts milliseconds to seconds, so 250 ms becomes 0.25.
            val metricValueSeconds = valueMs.toDouble() / 1000
            // Each send is guarded on its own, so a failing metric is only logged and the
            // remaining durations are still sent.
            try {
                Telemetry.sendMetric(Metric(metricName, metricValueSeconds, MetricType.SUMMARY, metadata))
            } catch (ex: Throwable) {
                Timber.e("Problem when try send event to Telemetry: $ex")
            }
        }
    }
}
