/*
 * Adapts TutuWalletComposableProvider to WalletComposableProvider and attaches the external
 * user-way analytics params to every wallet composable it returns.
 */
package ru.torbetra.checkout.wallet

import androidx.compose.runtime.Composable
import javax.inject.Inject
import ru.torbetra.checkout.analytics.base.userway.ExternalUserWayAnalyticParamsProvider
import ru.torbetra.checkout.payment.ui.wallet.external.WalletComposableProvider
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

@ScreenScope
class CheckoutWalletComposableProvider @Inject constructor(
    externalUserWayAnalyticParamsProvider: ExternalUserWayAnalyticParamsProvider,
    private val tutuWalletComposableProvider: TutuWalletComposableProvider,
) : WalletComposableProvider {

    /**
     * Lazy, so provide() runs once, on the first provideDefault or providePromo call rather than
     * at injection, and both calls then share the same map.
     */
    private val baseParams: Map<String, AnalyticsParam> by lazy { externalUserWayAnalyticParamsProvider.provide() }

    override fun provideDefault(paymentId: String): @Composable () -> Unit = tutuWalletComposableProvider.provideDefault(
        paymentId,
        baseParams,
    )

    override fun providePromo(): @Composable () -> Unit = tutuWalletComposableProvider.providePromo(baseParams)
}
