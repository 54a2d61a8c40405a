/*
 * Picks the wallet content for the configured flow and renders it: the promo flow uses the
 * provider's promo composable, and a top-up flow uses the default one built for its payment id.
 */
package ru.torbetra.checkout.payment.ui.wallet

import androidx.compose.runtime.Composable
import ru.torbetra.checkout.payment.di.wallet.WalletScreenConfig
import ru.torbetra.checkout.payment.di.wallet.WalletScreenDependencies
import ru.torbetra.checkout.payment.domain.base.WalletFlow

@Composable
internal fun WalletScreen(
    config: WalletScreenConfig,
    dependencies: WalletScreenDependencies,
) {
    val composableProvider = dependencies.composableProvider

    val compositionBlock: @Composable () -> Unit = when (val flow = config.flow) {
        WalletFlow.Promo -> composableProvider.providePromo()
        is WalletFlow.TopUp -> composableProvider.provideDefault(flow.paymentId.value.value)
    }

    compositionBlock.invoke()
}
