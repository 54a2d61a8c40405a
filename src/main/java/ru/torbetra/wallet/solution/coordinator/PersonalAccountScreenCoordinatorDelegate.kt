/*
 * Handles back presses from the personal-account screen by first trying to step back within the
 * solution's own navigation stack. Only when the navigator reports that there was nothing to pop
 * does OnClosed reach the output handler.
 */
package ru.torbetra.wallet.solution.coordinator

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.wallet.solution.WalletSolutionOutput
import ru.torbetra.wallet.solution.ui.personal_account.intent.PersonalAccountScreenIO
import ru.torbetra.wallet.solution.ui.personal_account.intent.PersonalAccountScreenInput
import ru.torbetra.wallet.solution.ui.personal_account.intent.PersonalAccountScreenOutput
import ru.torbetra.wallet.solution.utils.BaseScreenCoordinatorDelegate
import ru.torbetra.wallet.solution.utils.ComposableSolution

@SolutionScope
class PersonalAccountScreenCoordinatorDelegate @Inject constructor(
    personalAccountScreenIO: PersonalAccountScreenIO
) : BaseScreenCoordinatorDelegate<PersonalAccountScreenInput, PersonalAccountScreenOutput, WalletSolutionOutput>(
    personalAccountScreenIO
) {
    override fun handleScreenOutput(
        screenOutput: PersonalAccountScreenOutput,
        solutionNavigator: ComposableSolution.Navigator,
        solutionOutputHandler: (WalletSolutionOutput) -> Unit
    ) {
        when (screenOutput) {
            // popBackStack both attempts the pop and returns whether it succeeded. If this screen
            // was opened over another, it returns true and nothing is emitted. If this screen is
            // the only entry, it returns false and the solution closes.
            PersonalAccountScreenOutput.OnBackClicked -> {
                // Nothing left to pop: close the whole solution
                if (!solutionNavigator.popBackStack()) {
                    solutionOutputHandler(WalletSolutionOutput.OnClosed)
                }
            }
        }
    }
}
