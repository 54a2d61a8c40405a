/*
 * Adds a "currency" header to each request.
 */
package ru.torbetra.network.impl.http.interceptors

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.Response

import ru.torbetra.network.impl.NetworkApiDependencies

@Singleton
internal class CurrencyHeaderInterceptor @Inject constructor(
    private val currencyProvider: NetworkApiDependencies.CurrencyProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The provider is queried on every request, so a changed currency applies from the next
        // call; addHeader appends, so an existing header of that name stays too. An unknown
        // currency sends no header.
        val currencyCode = currencyProvider.provide()?.currencyCode ?: return chain.proceed(chain.request())
        val request = chain.request().newBuilder()
            .addHeader(HEADER_CURRENCY, currencyCode)
            .build()

        return chain.proceed(request)
    }

    private companion object {
        const val HEADER_CURRENCY = "currency"
    }
}
