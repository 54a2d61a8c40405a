/*
 * Public entry point to the wallet core, exposing the account, payment and screen repositories.
 * Each call to create builds a new Dagger component, so singletons are shared only within one
 * returned instance.
 */
package ru.torbetra.wallet.core

import ru.torbetra.wallet.core.domain.repo.WalletAccountRepo
import ru.torbetra.wallet.core.domain.repo.WalletPaymentRepo
import ru.torbetra.wallet.core.domain.repo.WalletScreenRepo

public interface WalletCoreApi {
    public val walletAccountRepo: WalletAccountRepo
    public val walletPaymentRepo: WalletPaymentRepo
    public val walletScreenRepo: WalletScreenRepo

    public companion object {
        public fun create(dependencies: WalletCoreDependencies): WalletCoreApi {
            return DaggerWalletCoreComponent.factory().create(
                dependencies = dependencies,
            )
        }
    }
}
