/*
 * Registers the current call with the collector, which reports the start at once, and then
 * proceeds. When the collector finishes, the metrics are handed to the listener together with the
 * request.
 */
package ru.torbetra.network.impl.http.metrics

import okhttp3.Interceptor
import okhttp3.Response
import ru.torbetra.network.impl.http.metrics.listener.HttpMetricsCollectionListener

internal class HttpMetricsInterceptor(
    private val httpMetricsCollector: HttpMetricsCollector,
    private val listener: HttpMetricsCollectionListener,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Registration comes before proceed so the callback is in place before the call can reach
        // its end.
        httpMetricsCollector.collect(
            call = chain.call(),
            onStarted = { listener.onStarted(chain.request()) },
            onCollected = { httpMetrics -> listener.onCollected(chain.request(), httpMetrics) },
        )
        return chain.proceed(chain.request())
    }
}
