/*
 * Builds a ready BusService by stacking three layers. First comes an OkHttpClient with legacy
 * headers and one-minute timeouts. Next is a Retrofit BusAPI over the given server URL, decoding
 * JSON through a customized Gson. Last, that API is wrapped in TutuBusService together with the
 * install-token and auth services. Each call to getBusService builds a new client, Gson and
 * Retrofit instance, and nothing is cached between calls.
 */
package ru.torbetra.bus_core.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.legacy.model.AdditionalData
import ru.torbetra.network.api.serialization.ext.registerBooleanDeserializer
import ru.torbetra.network.api.token.InstallTokenService

object BusServiceFactory {

    /**
     * 60 * 1000 gives 60000 ms, so each of the connect, read and write timeouts is one minute.
     */
    private const val DEFAULT_TIMEOUT_MS = 60 * 1000L

    /**
     * JvmStatic lets Java callers write BusServiceFactory.getBusService(...) without going through
     * INSTANCE.
     */
    @JvmStatic
    fun getBusService(
        additionalData: AdditionalData,
        installTokenService: InstallTokenService,
        authService: AuthService,
        currentServer: String,
        okHttpClientFactory: OkHttpClientFactory
    ): BusService {
        return TutuBusService(
            api = createApi(
                createOkHttpClient(additionalData, okHttpClientFactory),
                currentServer,
                createGson()
            ),
            installTokenService = installTokenService,
            authService = authService
        )
    }

    /**
     * This Gson decodes every response body, including the Boolean payload of checkoutSeats.
     */
    private fun createGson(): Gson {
        return GsonBuilder()
            .registerBooleanDeserializer()
            .create()
    }

    private fun createApi(
        client: OkHttpClient,
        baseUrl: String,
        gson: Gson,
    ): BusAPI {
        // Retrofit picks the call adapter matching each method's return type, so registering both
        // factories lets rx.Observable and io.reactivex.Observable methods coexist. Retrofit
        // rejects a baseUrl whose path does not end with a slash.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(BusAPI::class.java)
    }

    private fun createOkHttpClient(
        additionalData: AdditionalData,
        okHttpClientFactory: OkHttpClientFactory
    ): OkHttpClient =
        okHttpClientFactory.defaultClient {
            withLegacyHeadersInterceptor(additionalData = additionalData, withAuthHeader = true)
            // Each timeout applies to its own phase, so a stall in any one phase fails the call
            // after 60000 ms.
            connectTimeout(DEFAULT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            readTimeout(DEFAULT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            writeTimeout(DEFAULT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
        }
}
