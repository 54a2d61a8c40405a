/*
 * Dagger root of the wallet core. It implements WalletCoreApi, takes external objects from
 * WalletCoreDependencies, and is built only through its factory, keeping one instance per
 * Singleton binding.
 */
package ru.torbetra.wallet.core

import dagger.Component

import javax.inject.Singleton

@Component(
    dependencies = [WalletCoreDependencies::class],
    modules = [
        WalletCoreRepoModule::class,
        WalletCoreCommonModule::class,
        WalletCoreApiModule::class
    ]
)
@Singleton
internal interface WalletCoreComponent : WalletCoreApi {
    @Component.Factory
    interface Factory {
        fun create(dependencies: WalletCoreDependencies): WalletCoreComponent
    }
}
