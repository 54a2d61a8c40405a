/*
 * Builds the OrdersApi for the orders screen on top of its own OkHttpClient. Dagger keeps one
 * instance of each per ScreenScope component. provideOkHttpClient registers the client under the
 * "orders" qualifier, and provideOrderApi asks for that same qualified client. This ensures the
 * API always gets the longer timeouts and never an unqualified client.
 */
package ru.torbetra.orders.di

import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.orders_core.data.api.OrdersApi

@Module
class OrdersNetworkModule {

    @ScreenScope
    @Provides
    fun provideOrderApi(
        @Named(ORDERS) client: OkHttpClient,
        serverConfig: ServerConfig
    ): OrdersApi {
        // The base URL is read from ServerConfig when this provider runs. Response bodies are
        // parsed with Gson, and calls can return RxJava 2 types.
        return Retrofit.Builder()
            .baseUrl(serverConfig.currentGeneralUrl)
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(OrdersApi::class.java)
    }

    @ScreenScope
    @Named(ORDERS)
    @Provides
    fun provideOkHttpClient(okHttpClientFactory: OkHttpClientFactory): OkHttpClient {
        return okHttpClientFactory.defaultClient {
            // Only the connect and read timeouts are set to TIMEOUT seconds, which is 60.
            // All other builder settings are left untouched here.
            connectTimeout(TIMEOUT, TimeUnit.SECONDS)
            readTimeout(TIMEOUT, TimeUnit.SECONDS)
        }
    }

    companion object {
        private const val TIMEOUT = 60L
        private const val ORDERS = "orders"
    }
}
