/*
 * Cast target of applicationContext in the Context.walletCoreApi extension.
 */
package ru.torbetra.wallet.integration.di

import ru.torbetra.wallet.core.WalletCoreApi

interface WalletCoreApiProvider {
    val walletCoreApi: WalletCoreApi
}
