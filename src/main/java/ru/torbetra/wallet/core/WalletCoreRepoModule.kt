/*
 * Binds each wallet repository interface to its implementation, so consumers of WalletCoreApi see
 * only the interfaces. The Singleton scope makes every injection within one component share a
 * single implementation instance.
 */
package ru.torbetra.wallet.core

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import ru.torbetra.wallet.core.data.repo.WalletAccountRepoImpl
import ru.torbetra.wallet.core.data.repo.WalletPaymentRepoImpl
import ru.torbetra.wallet.core.data.repo.WalletScreenRepoImpl
import ru.torbetra.wallet.core.domain.repo.WalletAccountRepo
import ru.torbetra.wallet.core.domain.repo.WalletPaymentRepo
import ru.torbetra.wallet.core.domain.repo.WalletScreenRepo

@Module
internal interface WalletCoreRepoModule {
    @Binds
    @Singleton
    fun bindWalletAccountRepo(
        impl: WalletAccountRepoImpl,
    ): WalletAccountRepo

    @Binds
    @Singleton
    fun bindWalletPaymentRepo(
        impl: WalletPaymentRepoImpl,
    ): WalletPaymentRepo

    @Binds
    @Singleton
    fun bindWalletScreenRepo(
        impl: WalletScreenRepoImpl,
    ): WalletScreenRepo
}
