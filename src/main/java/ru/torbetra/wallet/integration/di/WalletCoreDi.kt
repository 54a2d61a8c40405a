/*
 * Gives two ways to obtain a WalletCoreApi: read the one held by the application context, or build
 * one from a TutuCoreComponent.
 */
package ru.torbetra.wallet.integration.di

import android.content.Context
import ru.torbetra.core.di.TutuCoreComponent
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.wallet.core.WalletCoreApi
import ru.torbetra.wallet.core.WalletCoreDependencies

// The application context is expected to implement WalletCoreApiProvider.
val Context.walletCoreApi: WalletCoreApi
    get() = (applicationContext as WalletCoreApiProvider).walletCoreApi

/**
 * Packs the app context, a default OkHttp client, the server type provider and the auth data
 * provider into WalletCoreDependencies; the cast throws ClassCastException if serverTypeProvider
 * is not a ServerTypeProvider.
 */
fun WalletCoreApi.Companion.create(coreComponent: TutuCoreComponent): WalletCoreApi {
    return create(
        WalletCoreDependencies(
            coreComponent.appContext,
            coreComponent.okHttpClientFactory.defaultClient(),
            coreComponent.serverTypeProvider as ServerTypeProvider,
            coreComponent.authDataProvider,
        )
    )
}
