/*
 * Receives the start of a measured request and, once it ends, the metrics collected for it.
 */
package ru.torbetra.network.impl.http.metrics.listener

import okhttp3.Request
import ru.torbetra.network.impl.http.metrics.HttpMetrics

internal interface HttpMetricsCollectionListener {

    fun onStarted(request: Request)

    fun onCollected(request: Request, metrics: HttpMetrics)
}
