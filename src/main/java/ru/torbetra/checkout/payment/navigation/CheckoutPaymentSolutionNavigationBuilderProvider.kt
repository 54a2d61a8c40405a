/*
 * Adds the checkout payment solution's routes to its NavHost: the initial screen, and the
 * payment waiting, payment gateway, wallet and SBP banks screens with their configs.
 */
package ru.torbetra.checkout.payment.navigation

import androidx.navigation.NavGraphBuilder
import javax.inject.Inject
import ru.torbetra.checkout.payment.di.payment_gateway.PaymentGatewayScreenConfig
import ru.torbetra.checkout.payment.di.payment_waiting.PaymentWaitingScreenConfig
import ru.torbetra.checkout.payment.di.sbp_banks.SbpBanksScreenConfig
import ru.torbetra.checkout.payment.di.wallet.WalletScreenConfig
import ru.torbetra.foundation.solution.ComposableNavGraphBuilderDecorator
import ru.torbetra.foundation.solution.ComposableSolution
import ru.torbetra.foundation.solution.navType

/**
 * Gives the payment solution's NavHost its routes. The routes are registered through the injected
 * decorator, which serves as the receiver of the route calls inside the returned lambda.
 */
internal class CheckoutPaymentSolutionNavigationBuilderProvider @Inject constructor(
    private val navGraphBuilderDecorator: ComposableNavGraphBuilderDecorator,
) : ComposableSolution.NavigationBuilderProvider {

    /**
     * Returns a lambda instead of building routes right away, so the routes are added only when a
     * caller runs it against a NavGraphBuilder.
     */
    override fun provide(): NavGraphBuilder.() -> Unit = {
        with(navGraphBuilderDecorator) {
            // The initial route is the only one registered without a config type.
            route(CheckoutPaymentSolutionRoute.Initial.id)
            // Each of the next four routes pairs its id with the nav type that comes from its
            // screen's config class.
            route(CheckoutPaymentSolutionRoute.PaymentWaiting.id, PaymentWaitingScreenConfig::class.navType)
            route(CheckoutPaymentSolutionRoute.PaymentGateway.id, PaymentGatewayScreenConfig::class.navType)
            route(CheckoutPaymentSolutionRoute.Wallet.id, WalletScreenConfig::class.navType)
            route(CheckoutPaymentSolutionRoute.SbpBanks.id, SbpBanksScreenConfig::class.navType)
        }
    }
}
