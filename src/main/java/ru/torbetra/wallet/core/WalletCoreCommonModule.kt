/*
 * Builds the wallet's own networking. A ConnectivityManager taken from the context feeds an
 * InternetCheckInterceptor. That interceptor and the verification-expired interceptor are layered
 * onto the host's OkHttpClient to form the client qualified as WalletInternal. All three objects
 * are singletons of the component.
 */
package ru.torbetra.wallet.core

import android.content.Context
import android.net.ConnectivityManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.OkHttpClient

import ru.torbetra.foundation.solution.network.interceptor.InternetCheckInterceptor
import ru.torbetra.foundation.solution.network.interceptor.addFirstInterceptor
import ru.torbetra.wallet.core.data.api.interceptor.VerificationExpiredErrorInterceptor

@Module
internal class WalletCoreCommonModule {
    @Provides
    @Singleton
    @WalletInternal
    fun provideInternalOkHttpClient(
        okHttpClient: OkHttpClient,
        internetCheckInterceptor: InternetCheckInterceptor,
        verificationExpiredErrorInterceptor: VerificationExpiredErrorInterceptor,
    ): OkHttpClient {
        // newBuilder derives a new client that shares the host client's pools and settings and
        // leaves the host client unchanged. The connectivity check goes in through
        // addFirstInterceptor, while addInterceptor appends the verification interceptor after the
        // existing application interceptors.
        return okHttpClient
            .newBuilder()
            .addFirstInterceptor(
                interceptor = internetCheckInterceptor,
            )
            .addInterceptor(
                interceptor = verificationExpiredErrorInterceptor,
            )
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
}
