/*
 * Builds the telemetry events of cart API requests: an error log for a failed request, with the
 * cart id and any extra data, and a counter of request results labelled with the HTTP error code
 * ("none" when there is none).
 */
package ru.torbetra.checkout.core.data.api.telemetry

import ru.torbetra.foundation.telemetry.Log
import ru.torbetra.foundation.telemetry.LogLevel
import ru.torbetra.foundation.telemetry.Metric
import ru.torbetra.foundation.telemetry.MetricType

object TelemetryEventFactory {

    private const val REQUEST_RESULT_METRIC = "checkout_request_result"
    private const val NO_HTTP_ERROR_CODE = "none"

    fun createErrorLogEvent(
        label: TelemetryEventLabel,
        throwable: Throwable,
        cartId: String? = null,
        additionalData: Map<String, Log.DataValue> = emptyMap(),
    ): Log {
        val data = buildMap {
            put("request", Log.DataValue.String(label.value))
            put("error", Log.DataValue.String(throwable.javaClass.name))
            cartId?.let { put("cart_id", Log.DataValue.String(it)) }
            putAll(additionalData)
        }
        return Log(
            level = LogLevel.ERROR,
            message = "${label.value} failed: ${throwable.message.orEmpty()}",
            data = data,
        )
    }

    fun createRequestResultMetricEvent(
        label: TelemetryEventLabel,
        httpErrorCode: Int?,
    ): Metric = Metric(
        name = REQUEST_RESULT_METRIC,
        type = MetricType.COUNTER,
        value = 1.0,
        labels = mapOf(
            "request" to label.value,
            "http_error_code" to (httpErrorCode?.toString() ?: NO_HTTP_ERROR_CODE),
        ),
    )
}
