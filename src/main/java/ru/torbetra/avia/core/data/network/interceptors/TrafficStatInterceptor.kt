/*
 * Tags the socket traffic of the thread running each request, then forwards the request unchanged.
 */
package ru.torbetra.avia.core.data.network.interceptors

import android.net.TrafficStats
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tags the thread's network traffic for TrafficStats
 */
internal class TrafficStatInterceptor(
    private val tag: Int = 10_000
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // A tag of zero or below skips the call and leaves the thread's current tag as it is.
        if (tag > 0) {
            TrafficStats.setThreadStatsTag(tag)
        }
        return chain.proceed(chain.request())
    }
}
