/*
 * Adds the current access token, when there is one, to every auth server request.
 */
package ru.torbetra.tutu_id_core.data.api

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import ru.torbetra.tutu_id_core.data.datasource.internal.CurrentAccountCredentialLocalStorage

class AccessTokenHeaderInterceptor @Inject constructor(
    private val credentialLocalStorage: CurrentAccountCredentialLocalStorage,
) : Interceptor {

    /**
     * Runs on every request made through a client that has this interceptor and returns the
     * response of the possibly rewritten request.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        // Reads the stored token on each request, so a token saved or cleared between calls
        // applies to the next request without rebuilding the client.
        val accessToken = credentialLocalStorage.getTokenData().accessToken
        // An empty token leaves the request as it is instead of sending a bare "Bearer " header.
        val request = if (accessToken.isEmpty()) {
            chain.request()
        } else {
            // header() replaces any Authorization value already on the request rather than adding
            // a second one.
            chain.request().newBuilder()
                .header(AUTHORIZATION_HEADER, BEARER_PREFIX + accessToken)
                .build()
        }
        return chain.proceed(request)
    }

    private companion object {
        const val AUTHORIZATION_HEADER = "Authorization"
        const val BEARER_PREFIX = "Bearer "
    }
}
