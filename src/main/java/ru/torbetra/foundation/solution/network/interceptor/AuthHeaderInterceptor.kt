package ru.torbetra.foundation.solution.network.interceptor

import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

internal const val HEADER_REFERENCE_TOKEN = "reference-token"
internal const val HEADER_TUTUID_ACCESS_TOKEN = "tutuid-access-token"

/**
 * Adds the user's tokens to each request: the legacy reference token and the TutuId access token,
 * each only when there is one.
 */
class AuthHeaderInterceptor(
    private val getOldAuthTokenOrLoadItFast: () -> String,
    private val getTutuIdAccessTokenOrLoad: () -> String,
    @Suppress("unused") private val refreshTutuIdAccessToken: () -> String,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        getOldAuthTokenOrLoadItFast().takeIf { it.isNotBlank() }?.let { builder.header(HEADER_REFERENCE_TOKEN, it) }
        getTutuIdAccessTokenOrLoad().takeIf { it.isNotBlank() }?.let { builder.header(HEADER_TUTUID_ACCESS_TOKEN, it) }
        return chain.proceed(builder.build())
    }
}

/**
 * On a 401 refreshes the TutuId access token once and repeats the request with the new token;
 * gives up when the refresh gives no new token.
 */
class AuthHeaderAuthenticator(
    private val refreshTutuIdAccessToken: () -> String,
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.priorResponse != null) return null
        val usedToken = response.request.header(HEADER_TUTUID_ACCESS_TOKEN)
        val newToken = refreshTutuIdAccessToken().takeIf { it.isNotBlank() && it != usedToken } ?: return null
        return response.request.newBuilder().header(HEADER_TUTUID_ACCESS_TOKEN, newToken).build()
    }
}
