/*
 * Adds device, locale, installation and application headers to every outgoing HTTP request before
 * passing it down the OkHttp chain. Values come from Build constants, the injected locale and auth
 * providers, and the default locale, and they are read again on each request rather than cached.
 */
package ru.torbetra.feed.core.data.api.interceptor

import android.os.Build
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider

class HeaderInterceptor @Inject constructor(
    private val localeProvider: LocaleProvider,
    private val authDataProvider: AuthDataProvider
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The builder copies the original request; addHeader appends rather than replaces.
        val newRequest = chain.request().newBuilder()
            .addHeader(
                "Tutu-Device-TimeZone",
                with(SimpleDateFormat("Z", localeProvider.locale)) {
                    // The "Z" pattern formats the current offset of the device time zone as sign
                    // plus four digits, for example "+0300" at three hours ahead of UTC, and it
                    // takes daylight saving in effect at this moment into account.
                    format(Date(System.currentTimeMillis()))
                }
            )
            .addHeader("Tutu-Store-Id", "1")
            .addHeader("Tutu-OS-Code", ANDROID_OS)
            .addHeader("Tutu-OS-Model", Build.MODEL)
            .addHeader("Tutu-Device-Name", Build.MODEL)
            .addHeader("Tutu-Device-Vendor", Build.MANUFACTURER)
            .addHeader("Tutu-OS-Version", Build.VERSION.RELEASE)
            .addHeader("Tutu-Accept-Language", Locale.getDefault().language)
            .addHeader("X-Installation-Id", authDataProvider.getInstallationId())
            .addHeader("Tutu-Application-Version", "3.42.0")
            .addHeader("Tutu-Application-Code", "APPLICATION_CODE_PLACEHOLDER")
            .build()

        // Only the rebuilt copy goes on, so later interceptors and the server see all the added
        // headers.
        return chain.proceed(newRequest)
    }

    private companion object {
        /**
         * Constant sent as the Tutu-OS-Code header value.
         */
        const val ANDROID_OS = "android"
    }
}
