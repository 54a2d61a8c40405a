/*
 * Builds, from the metrics of one OkHttp request, a map of step durations and a map of string
 * metadata, and passes the same pair to both the Firebase and the Telemetry sinks. onStarted is
 * forwarded to both sinks when the request starts. onCollected comes later and does the map
 * building. The Firebase sink records something only if onStarted ran earlier for an equal
 * request, so the two calls must come in that order.
 */
package ru.torbetra.network.impl.http.metrics.listener

import okhttp3.Request
import ru.torbetra.network.impl.http.metrics.HttpMetrics
import ru.torbetra.network.impl.http.metrics.HttpRequestResult

object HttpMetricsCollectionListenerImpl : HttpMetricsCollectionListener {

    override fun onStarted(request: Request) {
        HttpMetricsFirebase.onStarted(request)
        HttpMetricsTelemetry.onStarted(request)
    }

    override fun onCollected(
        request: Request,
        metrics: HttpMetrics,
    ) {
        // Only non-null durations become entries, so a step with a null duration gets no key at
        // all rather than a zero, and sinks see only the steps that were measured.
        val durationMetrics = buildMap {
            metrics.stepDurations.callMs?.let { put("call", it) }
            metrics.stepDurations.dnsMs?.let { put("dns", it) }
            metrics.stepDurations.tlsMs?.let { put("tls", it) }
            metrics.stepDurations.totalMs?.let { put("total", it) }
            metrics.stepDurations.roundTimeTripMs?.let { put("rtt", it) }
            metrics.stepDurations.timeToFirstByteMs?.let { put("ttb", it) }
            metrics.stepDurations.connectionMs?.let { put("connection", it) }
        }
        val metadata = buildMap {
            put("result", metrics.result.toMetadataValue())
            metrics.tlsVersion?.let { put("tls_version", it) }
            metrics.protocol?.let { put("protocol", it.toString()) }
            put("connection_reused", if (metrics.isConnectionReused) "yes" else "no")
        }
        HttpMetricsFirebase.onCollected(request, durationMetrics, metadata)
        HttpMetricsTelemetry.onCollected(request, durationMetrics, metadata)
    }

    /**
     * Maps each result to a fixed label. The nested when has no else branch, so adding a Failed
     * cause will not compile until it is given a label here.
     */
    private fun HttpRequestResult.toMetadataValue(): String {
        return when (this) {
            HttpRequestResult.Success -> "success"
            HttpRequestResult.Cancelled -> "cancelled"
            is HttpRequestResult.Failed -> {
                when (this.cause) {
                    HttpRequestResult.Failed.Cause.TIMEOUT -> "timeout"
                    HttpRequestResult.Failed.Cause.OTHER -> "unknown_error"
                    HttpRequestResult.Failed.Cause.NO_INTERNET -> "no_internet"
                    HttpRequestResult.Failed.Cause.SERVER_ERROR -> "server_error"
                }
            }
        }
    }
}
