/*
 * Runs the request first, then checks the request headers only in debug builds. It logs one
 * warning for each header name that occurs more than once, and returns the response unchanged
 * either way.
 */
package ru.torbetra.network.impl.http.interceptors.internal

import okhttp3.Interceptor
import okhttp3.Response
import ru.torbetra.commontools.api.app.BUILD_TYPE
import ru.torbetra.commontools.api.app.isDebug
import timber.log.Timber

/**
 * Проверяет запрос на наличие дублированных хедеров и логирует об этом в debug-режиме.
 */
internal class DebugDuplicateHeadersInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (BUILD_TYPE.isDebug) {
            val duplicatedHeaders = chain
                .request()
                .headers
                .groupBy { (key, _) -> key }
                .filter { (_, values) -> values.size > 1 }
            duplicatedHeaders.forEach {
                // Nothing is logged if proceed throws, because the check runs only after it
                // returns.
                Timber.w("Duplicated header ${it.key} for request ${chain.request().url}")
            }
        }
        return response
    }
}
