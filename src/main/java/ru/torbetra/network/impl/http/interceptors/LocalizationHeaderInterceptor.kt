/*
 * Tells the back end the app's current language, read on every request.
 */
package ru.torbetra.network.impl.http.interceptors

import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response
import ru.torbetra.foundation.solution.provider.LocaleProvider

/**
 * Rewrites each outgoing request so its Accept-Language header holds the locale from
 * LocaleProvider as a BCP 47 tag, then passes it on. A single instance serves the whole graph.
 */
@Singleton
internal class LocalizationHeaderInterceptor @Inject constructor(
    private val localeProvider: LocaleProvider,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any Accept-Language set earlier instead of adding a second one. For a
        // Russian locale in Russia the value is "ru-RU".
        val request = chain.request().newBuilder()
            .header(HEADER_ACCEPT_LANGUAGE, localeProvider.locale.toLanguageTag())
            .build()
        return chain.proceed(request)
    }

    private companion object {
        const val HEADER_ACCEPT_LANGUAGE = "Accept-Language"
    }
}
