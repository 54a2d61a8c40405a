/*
 * Turns the only output of the limits-error screen, its close request, into the solution's
 * OnClosed output. No navigation happens here: closing this screen is reported to the solution's
 * owner instead of stepping back inside the solution.
 */
package ru.torbetra.wallet.solution.coordinator

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.wallet.solution.WalletSolutionOutput
import ru.torbetra.wallet.solution.ui.limits_error.intent.LimitsErrorScreenIO
import ru.torbetra.wallet.solution.ui.limits_error.intent.LimitsErrorScreenInput
import ru.torbetra.wallet.solution.ui.limits_error.intent.LimitsErrorScreenOutput
import ru.torbetra.wallet.solution.utils.BaseScreenCoordinatorDelegate
import ru.torbetra.wallet.solution.utils.ComposableSolution

@SolutionScope
class LimitsErrorScreenCoordinatorDelegate @Inject constructor(
    screenIO : LimitsErrorScreenIO
) : BaseScreenCoordinatorDelegate<LimitsErrorScreenInput,LimitsErrorScreenOutput, WalletSolutionOutput>(screenIO) {

    override fun handleScreenOutput(
        screenOutput: LimitsErrorScreenOutput,
        solutionNavigator: ComposableSolution.Navigator,
        solutionOutputHandler: (WalletSolutionOutput) -> Unit
    ) {
        when(screenOutput){
            // This is the same OnClosed that the initial and promo screens send when they close.
            LimitsErrorScreenOutput.OnClose -> {
                solutionOutputHandler(WalletSolutionOutput.OnClosed)

            }
        }
    }
}
