/*
 * Adds the access token as a cookie to every request in the OkHttp chain, then lets the request
 * continue.
 */
package ru.torbetra.messenger.core.data.api

import okhttp3.Interceptor
import okhttp3.Response

import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.provider.AuthDataProvider

@SolutionScope
class CookieHeaderInterceptor(
    private val authDataProvider: AuthDataProvider
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any existing Cookie header. The token is read from the provider on
        // each request.
        val request = chain.request()
            .newBuilder()
            .header("Cookie", "tutuid_access_token=${authDataProvider.getTutuIdAccessToken()}")
            .build()

        return chain.proceed(request)
    }
}
