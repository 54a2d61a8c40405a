/*
 * Routes what the wallet's initial screen emits. A request to open another screen goes to
 * NextScreenOpener, and a close request becomes the solution-level OnClosed output. The screen IO
 * is passed straight to BaseScreenCoordinatorDelegate, so this class adds only the reaction to
 * each output.
 */
package ru.torbetra.wallet.solution.coordinator

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.wallet.solution.WalletSolutionOutput
import ru.torbetra.wallet.solution.coordinator.helper.NextScreenOpener
import ru.torbetra.wallet.solution.ui.initial.intent.InitialScreenIO
import ru.torbetra.wallet.solution.ui.initial.intent.InitialScreenInput
import ru.torbetra.wallet.solution.ui.initial.intent.InitialScreenOutput
import ru.torbetra.wallet.solution.utils.BaseScreenCoordinatorDelegate
import ru.torbetra.wallet.solution.utils.ComposableSolution

@SolutionScope
class InitialScreenCoordinatorDelegate @Inject constructor(
    private val nextScreenOpener: NextScreenOpener,
    screenIO: InitialScreenIO
) : BaseScreenCoordinatorDelegate<InitialScreenInput, InitialScreenOutput, WalletSolutionOutput>(
    screenIO
) {

    override fun handleScreenOutput(
        screenOutput: InitialScreenOutput,
        solutionNavigator: ComposableSolution.Navigator,
        solutionOutputHandler: (WalletSolutionOutput) -> Unit
    ) {
        when (screenOutput) {
            is InitialScreenOutput.OnOpenScreen -> {
                // The route carried in OnOpenScreen is passed on unchanged. NextScreenOpener
                // receives both the navigator and the output handler, so which of them gets used
                // is decided there and not here.
                nextScreenOpener(
                    solutionNavigator = solutionNavigator,
                    solutionOutputHandler = solutionOutputHandler,
                    nextScreen = screenOutput.value
                )
            }

            InitialScreenOutput.OnClose -> {
                solutionOutputHandler(WalletSolutionOutput.OnClosed)
            }
        }
    }
}
