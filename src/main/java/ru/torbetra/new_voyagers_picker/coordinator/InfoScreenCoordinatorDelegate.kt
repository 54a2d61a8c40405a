/*
 * Handles the info screen's outputs, which have only one case: dismissal, which goes back to the
 * previous screen through the navigator.
 */
package ru.torbetra.new_voyagers_picker.coordinator

import javax.inject.Inject
import ru.torbetra.core.solution.SolutionCoroutineScope
import ru.torbetra.core.solution.SolutionScreenCoordinatorDelegate
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.new_voyagers_picker.contract.InfoScreenInput
import ru.torbetra.new_voyagers_picker.contract.InfoScreenOutput
import ru.torbetra.new_voyagers_picker.contract.VoyagersPickerSolutionOutput

@SolutionScope
class InfoScreenCoordinatorDelegate @Inject constructor(
    coroutineScope: SolutionCoroutineScope,
    inputOutput: SolutionScreenInputOutput<InfoScreenInput, InfoScreenOutput>,
) : SolutionScreenCoordinatorDelegate<InfoScreenInput, InfoScreenOutput, VoyagersPickerSolutionOutput>(
    coroutineScope = coroutineScope,
    inputOutput = inputOutput,
) {

    override fun handleScreenOutput(
        output: InfoScreenOutput,
        navigator: Solution.Navigator,
        solutionOutputHandler: (VoyagersPickerSolutionOutput) -> Unit,
    ) {
        when (output) {
            // Dismiss is the only branch, so this screen never emits a solution output and never
            // calls the handler passed in. Leaving the info screen only goes back in the
            // navigator.
            InfoScreenOutput.Dismiss -> navigator.back()
        }
    }
}
