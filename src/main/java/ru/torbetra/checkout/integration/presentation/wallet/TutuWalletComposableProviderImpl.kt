/*
 * Supplies Compose content for the wallet screens embedded in checkout. Each provider returns a
 * lambda that renders the wallet solution flow inside a container shorter than the screen: either
 * a top-up bound to a payment id or a promo flow. Extra analytics params pass unchanged into
 * WalletSolutionConfig.
 */
package ru.torbetra.checkout.integration.presentation.wallet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import javax.inject.Inject
import ru.torbetra.checkout.wallet.TutuWalletComposableProvider
import ru.torbetra.foundation.models.nonEmpty
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.wallet.core.domain.model.payment.PaymentId
import ru.torbetra.wallet.solution.WalletSolutionConfig
import ru.torbetra.wallet.solution.WalletSolutionFactory

private const val TOP_PADDING_DP = 64

internal class TutuWalletComposableProviderImpl @Inject constructor(
    private val walletSolutionFactory: WalletSolutionFactory
) : TutuWalletComposableProvider {

    /**
     * The raw string id is wrapped in PaymentId for the top-up flow. Nothing is rendered until the
     * returned lambda runs in composition.
     */
    override fun provideDefault(
        paymentId: String,
        extraAnalyticsParams: Map<String, AnalyticsParam>
    ) = @Composable {
        ContainerWithTopPadding {
            walletSolutionFactory.Flow(
                WalletSolutionConfig(
                    extraAnalyticParams = extraAnalyticsParams,
                    flow = WalletSolutionConfig.Flow.TopUp(PaymentId(paymentId.nonEmpty))
                )
            )
        }
    }

    override fun providePromo(
        extraAnalyticsParams: Map<String, AnalyticsParam>
    ) = @Composable {
        ContainerWithTopPadding {
            walletSolutionFactory.Flow(
                WalletSolutionConfig(
                    extraAnalyticParams = extraAnalyticsParams,
                    flow = WalletSolutionConfig.Flow.Promo
                )
            )
        }
    }

    // Fills the screen height except for a gap of TOP_PADDING_DP at the top.
    @Composable
    private fun ContainerWithTopPadding(
        content: @Composable () -> Unit
    ) {
        // Uses the whole screen height, not the parent's size, so the fraction matches the
        // intended gap only when the parent spans the screen.
        val screenHeightDp = LocalConfiguration.current.screenHeightDp.dp
        // Dividing Dp by Dp gives a plain fraction. On a screen 800 dp tall, (800 − 64) / 800 =
        // 0.92 of the max height.
        val height = (screenHeightDp - TOP_PADDING_DP.dp) / screenHeightDp
        Box(
            modifier = Modifier.fillMaxHeight(height),
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
    }
}
