/*
 * Names the app, its version and the Android release in the User-Agent header, replacing the one
 * OkHttp would send.
 */
package ru.torbetra.network.impl.http.interceptors

import android.os.Build
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response
import ru.torbetra.commontools.api.app.ApplicationInfoProvider

/**
 * Builds the agent string on first use from the app code and version and the device's Android
 * release and SDK level. It then sets that string on every request, replacing any User-Agent
 * already present.
 */
@Singleton
internal class UserAgentInterceptor @Inject constructor(
    private val applicationInfoProvider: ApplicationInfoProvider,
) : Interceptor {

    /**
     * lazy delays reading the provider until the first request and keeps the string for the
     * singleton's life. For example, code "app", version "5.1" on Android 14 gives "app 5.1 -
     * Android 14 (sdk version: 34)".
     */
    private val userAgent by lazy {
        "${applicationInfoProvider.applicationCode} ${applicationInfoProvider.applicationVersion} - " +
            "Android ${Build.VERSION.RELEASE} (sdk version: ${Build.VERSION.SDK_INT})"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().header(HEADER_USER_AGENT, userAgent).build()
        return chain.proceed(request)
    }

    private companion object {
        const val HEADER_USER_AGENT = "User-Agent"
    }
}
