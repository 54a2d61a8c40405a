/*
 * Adds a header to every outgoing OkHttp request that lists the injected mobile-services sources,
 * then passes the request on down the chain.
 */
package ru.torbetra.common_app_stores_services.data.api

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

import ru.torbetra.common_app_stores.core.MobileServicesAvailability

class PushTokenInterceptor @Inject constructor(
    private val availableMobileServices: List<MobileServicesAvailability.ServicesSource>,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request().newBuilder()
                .addHeader(HEADER_MOBILE_SERVICES, getAvailableMobileServices())
                .build()
        )
    }

    private fun getAvailableMobileServices(): String {
        // Each entry is quoted and then List.toString is applied, so sources A and B give ["A",
        // "B"] and an empty list gives [].
        return availableMobileServices.map { "\"$it\"" }.toString()
    }

    private companion object {

        private const val HEADER_MOBILE_SERVICES = "Tutu-Mobile-Services"
    }
}
