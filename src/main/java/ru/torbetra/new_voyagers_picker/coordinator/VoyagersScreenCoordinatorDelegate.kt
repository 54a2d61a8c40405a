/*
 * Maps the voyagers screen's outputs either to navigation or to the picker's result. OpenChildren
 * moves forward in the navigator. Dismiss and Save both leave the flow by calling the solution
 * output handler, which VoyagersPickerSolutionCoordinator supplies from its onOutput.
 */
package ru.torbetra.new_voyagers_picker.coordinator

import javax.inject.Inject
import ru.torbetra.core.solution.SolutionCoroutineScope
import ru.torbetra.core.solution.SolutionScreenCoordinatorDelegate
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.new_voyagers_picker.R
import ru.torbetra.new_voyagers_picker.contract.VoyagersPickerSolutionOutput
import ru.torbetra.new_voyagers_picker.contract.VoyagersScreenInput
import ru.torbetra.new_voyagers_picker.contract.VoyagersScreenOutput

@SolutionScope
class VoyagersScreenCoordinatorDelegate @Inject constructor(
    coroutineScope: SolutionCoroutineScope,
    inputOutput: SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>,
) : SolutionScreenCoordinatorDelegate<VoyagersScreenInput, VoyagersScreenOutput, VoyagersPickerSolutionOutput>(
    coroutineScope = coroutineScope,
    inputOutput = inputOutput,
) {

    override fun handleScreenOutput(
        output: VoyagersScreenOutput,
        navigator: Solution.Navigator,
        solutionOutputHandler: (VoyagersPickerSolutionOutput) -> Unit,
    ) {
        when (output) {
            VoyagersScreenOutput.OpenChildren -> navigator.navigateSafe(R.id.action_voyagers_to_children)
            // Dismiss becomes the solution's own Dismiss. Save's value is already a
            // VoyagersPickerSolutionOutput, so it is passed on unchanged.
            VoyagersScreenOutput.Dismiss -> solutionOutputHandler(VoyagersPickerSolutionOutput.Dismiss)
            is VoyagersScreenOutput.Save -> solutionOutputHandler(output.solutionOutput)
        }
    }
}
