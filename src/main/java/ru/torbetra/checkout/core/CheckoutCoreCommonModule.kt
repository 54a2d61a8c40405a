/*
 * Builds checkout's networking and shared helpers. The host's OkHttpClient gets the connectivity
 * check first, then the feature flags header and the API error interceptor, to form the client
 * qualified as CheckoutInternal. Gson and the date-time parser are shared by the whole graph.
 */
package ru.torbetra.checkout.core

import android.content.Context
import android.net.ConnectivityManager

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.OkHttpClient

import ru.torbetra.checkout.core.data.api.interceptors.ApiErrorInterceptor
import ru.torbetra.checkout.core.data.api.interceptors.FeatureFlagsHeaderInterceptor
import ru.torbetra.foundation.formatters.ZonedDateTimeParser
import ru.torbetra.foundation.formatters.ZonedDateTimeParserImpl
import ru.torbetra.foundation.solution.network.interceptor.InternetCheckInterceptor
import ru.torbetra.foundation.solution.network.interceptor.addFirstInterceptor

@Module
internal class CheckoutCoreCommonModule {

    @Provides
    @Singleton
    @CheckoutInternal
    fun provideCheckoutOkHttpClient(
        okHttpClient: OkHttpClient,
        internetCheckInterceptor: InternetCheckInterceptor,
        apiErrorInterceptor: ApiErrorInterceptor,
        featureFlagsHeaderInterceptor: FeatureFlagsHeaderInterceptor,
    ): OkHttpClient {
        return okHttpClient
            .newBuilder()
            .addFirstInterceptor(
                interceptor = internetCheckInterceptor,
            )
            .addInterceptor(featureFlagsHeaderInterceptor)
            .addInterceptor(apiErrorInterceptor)
            .build()
    }

    @Provides
    @Singleton
    fun provideInternetCheckInterceptor(
        connectivityManager: ConnectivityManager,
    ): InternetCheckInterceptor {
        return InternetCheckInterceptor(
            connectivityManager = connectivityManager,
        )
    }

    @Provides
    @Singleton
    fun provideConnectivityManager(
        context: Context,
    ): ConnectivityManager {
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()

    @Provides
    @Singleton
    fun provideZonedDateTimeParser(): ZonedDateTimeParser = ZonedDateTimeParserImpl()
}
