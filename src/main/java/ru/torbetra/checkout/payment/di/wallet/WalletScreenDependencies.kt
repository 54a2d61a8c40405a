/*
 * An injected holder that gives the wallet screen its WalletComposableProvider, one instance per
 * SolutionScope.
 */
package ru.torbetra.checkout.payment.di.wallet

import javax.inject.Inject
import ru.torbetra.checkout.payment.ui.wallet.external.WalletComposableProvider
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
internal class WalletScreenDependencies @Inject constructor(
    val composableProvider: WalletComposableProvider,
)
