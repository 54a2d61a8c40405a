/*
 * Stamps every outgoing OkHttp request with a fixed User-Agent naming the app, its version and the
 * Android release and SDK level.
 */
package ru.torbetra.telemetry.data.interceptor

import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response
import ru.torbetra.telemetry.domain.models.Config

internal class UserAgentInterceptor(
    config: Config
) : Interceptor {

    private val userAgent = "${config.application.value} ${config.applicationVersion} - Android ${Build.VERSION.RELEASE} (sdk version: ${Build.VERSION.SDK_INT})"

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any User-Agent already set on the request instead of adding a second
        // one.
        val request = chain.request().newBuilder().header("User-Agent", userAgent).build()
        return chain.proceed(request)
    }
}
