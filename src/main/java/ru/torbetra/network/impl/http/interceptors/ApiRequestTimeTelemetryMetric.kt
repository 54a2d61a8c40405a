/*
 * Builds the telemetry metric descriptors for timing HTTP requests. The start and end metrics
 * share the name "http_request_time_duration", a summary type and an "endpoint" label. Only the
 * end metric carries a "code" label.
 */
package ru.torbetra.network.impl.http.interceptors

import ru.torbetra.foundation.telemetry.MeasurableMetric
import ru.torbetra.foundation.telemetry.MetricType

internal object ApiRequestTimeTelemetryMetric {
    fun forMeasurementStart(
        url: String,
    ): MeasurableMetric {
        return buildMetric(url)
    }

    fun forMeasurementEnd(
        url: String,
        responseCode: ResponseCode?,
    ): MeasurableMetric {
        return buildMetric(url, responseCode)
    }

    private fun buildMetric(
        url: String,
        responseCode: ResponseCode? = null,
    ): MeasurableMetric {
        return MeasurableMetric(
            name = "http_request_time_duration",
            type = MetricType.SUMMARY,
            labels = mutableMapOf("endpoint" to url).apply {
                responseCode
                    ?.toLabel()
                    ?.let { put(it.first, it.second) }
            },
        )
    }

    /**
     * RequestFailed maps to "-1" and Received to its status, e.g. Received(404) gives "code" to
     * "404"; null, used for the start metric, adds no label.
     */
    private fun ResponseCode?.toLabel(): Pair<String, String>? {
        return when (this) {
            ResponseCode.RequestFailed -> "code" to "-1"
            is ResponseCode.Received -> "code" to code.toString()
            null -> null
        }
    }

    sealed interface ResponseCode {
        @JvmInline
        value class Received(val code: Int) : ResponseCode

        data object RequestFailed : ResponseCode
    }
}
