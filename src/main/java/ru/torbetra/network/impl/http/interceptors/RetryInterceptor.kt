/*
 * Repeats a call that failed with an I/O error, up to retryCount more times; the last error is
 * thrown when every attempt fails.
 */
package ru.torbetra.network.impl.http.interceptors

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

internal class RetryInterceptor(
    private val retryCount: Int,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var attempt = 0
        while (true) {
            try {
                return chain.proceed(chain.request())
            } catch (e: IOException) {
                if (attempt++ >= retryCount || chain.call().isCanceled()) throw e
            }
        }
    }
}
