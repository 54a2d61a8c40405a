/*
 * Renders the screen for each route of the checkout payment flow. create captures a route id and
 * returns a composable lambda that, on every composition, matches that id against the
 * CheckoutPaymentSolutionRoute ids. For every route except Initial, it reads the screen's
 * Parcelable config from the back stack entry and renders the screen with its dependency object.
 * The dependency objects come through Dagger Lazy, so each is built only when its screen is first
 * composed.
 */
package ru.torbetra.checkout.payment.solution

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import dagger.Lazy
import javax.inject.Inject
import ru.torbetra.checkout.payment.di.initial.InitialScreenDependencies
import ru.torbetra.checkout.payment.di.payment_gateway.PaymentGatewayScreenConfig
import ru.torbetra.checkout.payment.di.payment_gateway.PaymentGatewayScreenDependencies
import ru.torbetra.checkout.payment.di.payment_waiting.PaymentWaitingScreenConfig
import ru.torbetra.checkout.payment.di.payment_waiting.PaymentWaitingScreenDependencies
import ru.torbetra.checkout.payment.di.sbp_banks.SbpBanksScreenConfig
import ru.torbetra.checkout.payment.di.sbp_banks.SbpBanksScreenDependencies
import ru.torbetra.checkout.payment.di.wallet.WalletScreenConfig
import ru.torbetra.checkout.payment.di.wallet.WalletScreenDependencies
import ru.torbetra.checkout.payment.navigation.CheckoutPaymentSolutionRoute
import ru.torbetra.checkout.payment.ui.initial.view.InitialScreen
import ru.torbetra.checkout.payment.ui.payment_gateway.view.PaymentGatewayScreen
import ru.torbetra.checkout.payment.ui.payment_waiting.view.PaymentWaitingScreen
import ru.torbetra.checkout.payment.ui.sbp_banks.view.SbpBanksScreen
import ru.torbetra.checkout.payment.ui.wallet.WalletScreen
import ru.torbetra.foundation.solution.ComposableSolution
import ru.torbetra.foundation.solution.ComposableSolutionRoute
import ru.torbetra.foundation.solution.SolutionScope

/**
 * Dagger's Lazy.get() builds its value on the first call and returns that same instance on later
 * calls, so a screen's dependencies are shared across recompositions and repeat visits.
 */
@SolutionScope
internal class CheckoutPaymentComposableFactory @Inject constructor(
    private val initialScreenDependencies: Lazy<InitialScreenDependencies>,
    private val paymentGatewayScreenDependencies: Lazy<PaymentGatewayScreenDependencies>,
    private val sbpBanksScreenDependencies: Lazy<SbpBanksScreenDependencies>,
    private val walletScreenDependencies: Lazy<WalletScreenDependencies>,
    private val paymentWaitingScreenDependencies: Lazy<PaymentWaitingScreenDependencies>,
) : ComposableSolution.ComposableFactory {

    /**
     * Any route id that is not matched below renders nothing, with no error.
     */
    override fun create(routeId: ComposableSolutionRoute.Id): @Composable (NavBackStackEntry) -> Unit {
        return { navBackStackEntry ->
            when (routeId) {
                CheckoutPaymentSolutionRoute.Initial.id -> {
                    InitialScreen(initialScreenDependencies.get())
                }

                // The remaining routes must be navigated to with a config argument, or getConfig
                // throws while composing.
                CheckoutPaymentSolutionRoute.PaymentGateway.id -> {
                    val config = navBackStackEntry.getConfig<PaymentGatewayScreenConfig>()
                    PaymentGatewayScreen(config, paymentGatewayScreenDependencies.get())
                }

                CheckoutPaymentSolutionRoute.SbpBanks.id -> {
                    val config = navBackStackEntry.getConfig<SbpBanksScreenConfig>()
                    SbpBanksScreen(config, sbpBanksScreenDependencies.get())
                }

                CheckoutPaymentSolutionRoute.Wallet.id -> {
                    val config = navBackStackEntry.getConfig<WalletScreenConfig>()
                    WalletScreen(config, walletScreenDependencies.get())
                }

                CheckoutPaymentSolutionRoute.PaymentWaiting.id -> {
                    val config = navBackStackEntry.getConfig<PaymentWaitingScreenConfig>()
                    PaymentWaitingScreen(config, paymentWaitingScreenDependencies.get())
                }

                else -> {
                    // no-op
                }
            }
        }
    }

    private companion object {

        // The screen config is passed in the back stack entry arguments under the "config" key.
        private inline fun <reified Config> NavBackStackEntry.getConfig(): Config {
            // If the arguments are null or hold no Parcelable under this key, !! throws
            // NullPointerException. Because Config is reified, the cast is checked at runtime and
            // a value of the wrong type throws ClassCastException.
            return arguments?.getParcelable<Parcelable>("config")!! as Config
        }
    }
}
