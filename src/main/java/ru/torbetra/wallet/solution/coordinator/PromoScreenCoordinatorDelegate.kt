/*
 * Sends the promo screen's three outputs to different places. Closing and opening a link are
 * reported to the solution's owner. The auth request is resolved inside the solution by navigating
 * to the Auth route, so only OnOpenAuth keeps the user within the wallet flow.
 */
package ru.torbetra.wallet.solution.coordinator

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.wallet.solution.WalletSolutionOutput
import ru.torbetra.wallet.solution.navigation.WalletSolutionRoute
import ru.torbetra.wallet.solution.ui.promo.intent.PromoScreenIO
import ru.torbetra.wallet.solution.ui.promo.intent.PromoScreenInput
import ru.torbetra.wallet.solution.ui.promo.intent.PromoScreenOutput
import ru.torbetra.wallet.solution.utils.BaseScreenCoordinatorDelegate
import ru.torbetra.wallet.solution.utils.ComposableSolution

@SolutionScope
class PromoScreenCoordinatorDelegate @Inject constructor(
    promoScreenIO: PromoScreenIO
)   : BaseScreenCoordinatorDelegate<PromoScreenInput, PromoScreenOutput, WalletSolutionOutput>(
    promoScreenIO
) {

    override fun handleScreenOutput(
        screenOutput: PromoScreenOutput,
        solutionNavigator: ComposableSolution.Navigator,
        solutionOutputHandler: (WalletSolutionOutput) -> Unit
    ) {
        when (screenOutput) {
            PromoScreenOutput.OnClose ->
                solutionOutputHandler(
                    WalletSolutionOutput.OnClosed
                )

            // The promo screen does not name a destination itself; this mapping to
            // WalletSolutionRoute.Auth chooses it, and the move goes through the solution's own
            // navigator.
            PromoScreenOutput.OnOpenAuth ->
                solutionNavigator.navigate(WalletSolutionRoute.Auth)

            is PromoScreenOutput.OnOpenLink ->
                solutionOutputHandler(
                    WalletSolutionOutput.OnOpenUrl(
                        screenOutput.value
                    )
                )
        }
    }
}
