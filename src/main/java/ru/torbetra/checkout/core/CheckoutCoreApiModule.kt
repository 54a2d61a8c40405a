/*
 * Builds the Retrofit HTTP interfaces for checkout: a raw cart API against the server-dependent
 * checkout address, a decorated cart API for ordinary injection, and a suggest API against a fixed
 * CDN address. Both Retrofit instances share the Gson-backed converter factory and the
 * @CheckoutInternal OkHttpClient.
 */
package ru.torbetra.checkout.core

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import ru.torbetra.checkout.core.data.api.CartApi
import ru.torbetra.checkout.core.data.api.DecoratedCartApiProvider
import ru.torbetra.checkout.core.data.api.SuggestApi
import ru.torbetra.foundation.solution.provider.ServerTypeProvider

@Module
internal class CheckoutCoreApiModule {

    @Provides
    @Singleton
    @CheckoutInternal
    fun provideOriginalCartApi(
        @CheckoutInternal okHttpClient: OkHttpClient,
        serverTypeProvider: ServerTypeProvider,
        converterFactory: Converter.Factory,
    ): CartApi {
        // The base address is read from ServerTypeProvider once, when the singleton is first
        // created. A later server switch does not reach this client within the same component.
        return Retrofit.Builder()
            .baseUrl(serverTypeProvider.checkoutUrl)
            .addConverterFactory(converterFactory)
            .client(okHttpClient)
            .build()
            .create(CartApi::class.java)
    }

    /**
     * Every plain, unqualified CartApi injection receives whatever DecoratedCartApiProvider
     * builds.
     */
    @Provides
    @Singleton
    fun provideDecoratedCartApi(
        provider: DecoratedCartApiProvider,
    ): CartApi {
        return provider.provide()
    }

    @Provides
    @Singleton
    fun provideSuggestApi(
        @CheckoutInternal okHttpClient: OkHttpClient,
        converterFactory: Converter.Factory,
    ): SuggestApi {
        return Retrofit.Builder()
            .baseUrl(CDN4_TUTU_URL)
            .addConverterFactory(converterFactory)
            .client(okHttpClient)
            .build()
            .create(SuggestApi::class.java)
    }

    @Provides
    @Singleton
    fun provideConverterFactory(gson: Gson): Converter.Factory {
        return GsonConverterFactory.create(gson)
    }

    private companion object {
        const val CDN4_TUTU_URL = "https://cdn4.example/"
    }
}
