/*
 * Times each request with a Firebase Performance trace. The trace is started in onStarted and kept
 * in a concurrent map under a key computed from the request. In onCollected it is removed, filled
 * with metadata attributes and duration metrics, then stopped.
 */
package ru.torbetra.network.impl.http.metrics.listener

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Request

internal object HttpMetricsFirebase {

    private val traces = ConcurrentHashMap<Int, Trace>()

    fun onStarted(request: Request) {
        // Path segments joined by underscores name the trace, so the path /v1/search gives
        // http_v1_search_request.
        val path = request.url.pathSegments.joinToString("_")
        val name = "http_${path}_request"
        val trace = FirebasePerformance.startTrace(name)
        traces[request.hash()] = trace
    }

    fun onCollected(
        request: Request,
        durationMetrics: Map<String, Long>,
        metadata: Map<String, String>,
    ) {
        // When no trace is stored for this key, for example onCollected without an earlier
        // onStarted, the method returns here and records nothing.
        val trace = traces.remove(request.hash()) ?: return
        metadata.forEach { (name, metadataVal) ->
            trace.putAttribute(name, metadataVal)
        }
        durationMetrics.forEach { (name, durationMs) ->
            trace.putMetric(name, durationMs)
        }
        trace.stop()
    }

    // Ключ трейса по url, методу, заголовкам и телу запроса.
    private fun Request.hash() = 31.let {
        (((url.hashCode() * it) + method.hashCode()) * it + headers.hashCode()) * it + body.hashCode()
    }
}
