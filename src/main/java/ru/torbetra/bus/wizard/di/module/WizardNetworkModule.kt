/*
 * Builds the network stack for the route lookup API: a shared Gson instance, an OkHttp client
 * qualified as WizardOkHttpClient, and a Retrofit RouteApi on top of both. The qualifier keeps
 * this client apart from other OkHttpClient bindings. RouteApi calls are adapted to RxJava 1
 * types.
 */
package ru.torbetra.bus.wizard.di.module

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import ru.torbetra.bus.wizard.di.qualifier.WizardOkHttpClient
import ru.torbetra.bus_core.api.routeApi.RouteApi
import ru.torbetra.network.api.http.OkHttpClientFactory

@Module
class WizardNetworkModule {

    @Provides
    @Singleton
    fun providesGson(): Gson = Gson()

    @Provides
    @Singleton
    @WizardOkHttpClient
    fun provideOkHttp(okHttpClientFactory: OkHttpClientFactory): OkHttpClient {
        // The OkHttpClient.Builder is available as a context receiver
        return okHttpClientFactory.defaultClient {
            // The constant is an Int, converted to Long for OkHttp's timeout API. The same 30
            // seconds applies separately to connecting, reading and writing.
            connectTimeout(HTTP_TIMEOUT_IN_SECONDS.toLong(), TimeUnit.SECONDS)
            readTimeout(HTTP_TIMEOUT_IN_SECONDS.toLong(), TimeUnit.SECONDS)
            writeTimeout(HTTP_TIMEOUT_IN_SECONDS.toLong(), TimeUnit.SECONDS)
        }
    }

    @Provides
    @Singleton
    fun provideRouteApi(gson: Gson, @WizardOkHttpClient client: OkHttpClient): RouteApi {
        return Retrofit.Builder()
                .baseUrl("https://maps.googleapis.com")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .build()
                .create(RouteApi::class.java)
    }

    companion object {

        private const val HTTP_TIMEOUT_IN_SECONDS = 30
    }
}
