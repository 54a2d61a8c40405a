/*
 * Times requests whose Retrofit service method carries MeasurableApiRequest with a non-null
 * metricLabel. It reports start and stop to Telemetry around the rest of the chain. All other
 * requests pass through untouched.
 */
package ru.torbetra.network.impl.http.interceptors

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

import ru.torbetra.foundation.telemetry.MeasurableApiRequest
import ru.torbetra.foundation.telemetry.Telemetry

internal class FoundationBasedTelemetryInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(
        chain: Interceptor.Chain,
    ): Response {
        val originalRequest = chain.request()
        val annotation = originalRequest.findAnnotation(MeasurableApiRequest::class.java)
        if (annotation == null) return chain.proceed(originalRequest)

        // A present annotation with a null label is also left unmeasured.
        val url = annotation.metricLabel ?: return chain.proceed(originalRequest)
        // Starts as RequestFailed so that if proceed throws, the finally block reports code -1;
        // any HTTP reply, even a 500, is recorded as Received.
        var responseCode: ApiRequestTimeTelemetryMetric.ResponseCode =
            ApiRequestTimeTelemetryMetric.ResponseCode.RequestFailed

        Telemetry.startMetricMeasure(
            metric = ApiRequestTimeTelemetryMetric.forMeasurementStart(url),
        )

        return try {
            val response = chain.proceed(originalRequest)
            responseCode = ApiRequestTimeTelemetryMetric.ResponseCode.Received(response.code)
            response
        } finally {
            // Runs on success and failure alike, so every started measurement is stopped with the
            // same endpoint label.
            Telemetry.stopMetricMeasure(
                ApiRequestTimeTelemetryMetric.forMeasurementEnd(
                    url = url,
                    responseCode = responseCode,
                ),
            )
        }
    }
}
