/*
 * Turns the next screen chosen by the wallet domain into either a navigation call or a solution
 * output. The promo and anonymous top-up screen configs are derived from the configured flow. Each
 * is computed lazily once per instance and reused on later calls. The top-up config can only be
 * built in the TopUp flow, so in any other flow the first request for a top-up screen throws.
 * WAITING_PAYMENT does not navigate: it reports a successful top-up to the caller through the
 * output handler.
 */
package ru.torbetra.wallet.solution.coordinator.helper

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.wallet.core.domain.model.screen.WalletNextScreen
import ru.torbetra.wallet.solution.WalletSolutionConfig
import ru.torbetra.wallet.solution.WalletSolutionOutput
import ru.torbetra.wallet.solution.di.anonymous_top_up.AnonymousTopUpScreenConfig
import ru.torbetra.wallet.solution.di.promo.PromoScreenConfig
import ru.torbetra.wallet.solution.navigation.WalletSolutionRoute
import ru.torbetra.wallet.solution.utils.ComposableSolution

@SolutionScope
class NextScreenOpener @Inject constructor(
    private val solutionConfig: WalletSolutionConfig
) {

    /**
     * PersonalAccount and Promo both get the SHORT promo variant, and only TopUp gets FOR_TOP_UP.
     * The when covers every Flow case, so adding a flow forces a choice here.
     */
    private val promoScreenConfig: PromoScreenConfig by lazy {
        when (solutionConfig.flow) {
            WalletSolutionConfig.Flow.PersonalAccount,
            WalletSolutionConfig.Flow.Promo -> PromoScreenConfig.SHORT
            is WalletSolutionConfig.Flow.TopUp -> PromoScreenConfig.FOR_TOP_UP
        }
    }
    /**
     * Being lazy lets the opener be created in any flow. withTopUpFlow throws only when a top-up
     * route is actually requested, for example TOP_UP_PUSH while the flow is Promo.
     */
    private val anonymousTopUpScreenConfig: AnonymousTopUpScreenConfig by lazy {
        withTopUpFlow { flow ->
            AnonymousTopUpScreenConfig(flow.paymentId)
        }
    }

    operator fun invoke(
        solutionNavigator: ComposableSolution.Navigator,
        solutionOutputHandler: (WalletSolutionOutput) -> Unit,
        nextScreen: WalletNextScreen
    ) {
        // The else branch makes any screen not listed here a no-op: nothing is navigated and
        // nothing is output.
        when (nextScreen) {
            WalletNextScreen.PERSONAL_ACCOUNT -> solutionNavigator.navigate(
                route = WalletSolutionRoute.PersonalAccount
            )
            WalletNextScreen.PROMO -> solutionNavigator.navigate(
                route = WalletSolutionRoute.Promo(config = promoScreenConfig)
            )
            WalletNextScreen.LIMITS -> solutionNavigator.navigate(
                route = WalletSolutionRoute.LimitsError
            )
            WalletNextScreen.AUTH -> solutionNavigator.navigate(
                route = WalletSolutionRoute.Auth
            )
            // Push and pull top-up open the same anonymous top-up route with the same cached
            // config.
            WalletNextScreen.TOP_UP_PUSH -> solutionNavigator.navigate(
                route = WalletSolutionRoute.AnonymousTopUp(config = anonymousTopUpScreenConfig)
            )
            WalletNextScreen.TOP_UP_PULL -> solutionNavigator.navigate(
                route = WalletSolutionRoute.AnonymousTopUp(config = anonymousTopUpScreenConfig)
            )
            WalletNextScreen.WAITING_PAYMENT -> solutionOutputHandler(
                WalletSolutionOutput.OnTopUpFinished.SUCCESS
            )
            else -> {}
        }
    }

    // Creates a value that only makes sense in the top-up flow; fails for any other flow.
    private inline fun <reified T> withTopUpFlow(create: (WalletSolutionConfig.Flow.TopUp) -> T): T {
        return when (val flow = solutionConfig.flow) {
            WalletSolutionConfig.Flow.PersonalAccount,
            WalletSolutionConfig.Flow.Promo -> error("${T::class.simpleName} shouldn't be created for $flow")
            is WalletSolutionConfig.Flow.TopUp -> create(flow)
        }
    }
}
