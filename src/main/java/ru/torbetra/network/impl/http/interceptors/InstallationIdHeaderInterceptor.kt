/*
 * Adds an X-Installation-Id header carrying the token from AuthService to every request.
 */
package ru.torbetra.network.impl.http.interceptors

import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.Response

import ru.torbetra.network.api.auth.AuthService

@Singleton
internal class InstallationIdHeaderInterceptor @Inject constructor(
    private val authService: AuthService,
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(
        chain: Interceptor.Chain
    ): Response {
        // The token is fetched per request rather than cached; addHeader appends, so a header
        // already set by another interceptor is kept alongside.
        val request = chain.request().newBuilder()
            .addHeader(HEADER_X_INSTALLATION_ID, authService.getInstallationToken())
            .build()

        return chain.proceed(request)
    }

    private companion object {
        const val HEADER_X_INSTALLATION_ID = "X-Installation-Id"
    }
}
