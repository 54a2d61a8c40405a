/*
 * Declares every wallet route in the solution's NavHost. Promo and AnonymousTopUp carry their
 * screen config in the route; the other screens take none.
 */
package ru.torbetra.wallet.solution.navigation

import androidx.navigation.NavGraphBuilder
import javax.inject.Inject
import ru.torbetra.wallet.solution.di.anonymous_top_up.AnonymousTopUpScreenConfig
import ru.torbetra.wallet.solution.di.promo.PromoScreenConfig
import ru.torbetra.wallet.solution.utils.ComposableSolution
import ru.torbetra.wallet.solution.utils.NavGraphBuilderDecorator
import ru.torbetra.wallet.solution.utils.navType

internal class WalletSolutionNavigationBuilderProvider @Inject constructor(
    private val navGraphBuilderDecorator: NavGraphBuilderDecorator,
) : ComposableSolution.NavigationBuilderProvider {

    /**
     * Returns a lambda, so the routes are registered only when NavHost runs it as its builder.
     * Inside with(), route() resolves against the decorator's members.
     */
    override fun provide(): NavGraphBuilder.() -> Unit = {
        with(navGraphBuilderDecorator) {
            route(WalletSolutionRoute.Initial.id)
            route(WalletSolutionRoute.Auth.id)
            route(WalletSolutionRoute.LimitsError.id)
            route(WalletSolutionRoute.PersonalAccount.id)
            route(WalletSolutionRoute.PaymentWaiting.id)
            // These two routes also pass a nav type built from their screen config class, so the
            // config travels as the route's argument. The five routes above it take only an id.
            route(WalletSolutionRoute.Promo.id, PromoScreenConfig::class.navType)
            route(WalletSolutionRoute.AnonymousTopUp.id, AnonymousTopUpScreenConfig::class.navType)
        }
    }
}
