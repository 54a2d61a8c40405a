/*
 * Routes the children screen's outputs in one of three ways: it opens the info screen, closes the
 * children screen, or closes it and passes the chosen child to the voyagers screen as input. The
 * base delegate gets the children screen's own input/output channel. The voyagers channel is kept
 * in a separate field so that a selection can be sent on to that screen.
 */
package ru.torbetra.new_voyagers_picker.coordinator

import javax.inject.Inject
import ru.torbetra.core.solution.SolutionCoroutineScope
import ru.torbetra.core.solution.SolutionScreenCoordinatorDelegate
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.new_voyagers_picker.R
import ru.torbetra.new_voyagers_picker.contract.ChildrenScreenInput
import ru.torbetra.new_voyagers_picker.contract.ChildrenScreenOutput
import ru.torbetra.new_voyagers_picker.contract.VoyagersPickerSolutionOutput
import ru.torbetra.new_voyagers_picker.contract.VoyagersScreenInput
import ru.torbetra.new_voyagers_picker.contract.VoyagersScreenOutput

@SolutionScope
class ChildrenScreenCoordinatorDelegate @Inject constructor(
    coroutineScope: SolutionCoroutineScope,
    inputOutput: SolutionScreenInputOutput<ChildrenScreenInput, ChildrenScreenOutput>,
    private val voyagerInputOutput: SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>,
) : SolutionScreenCoordinatorDelegate<ChildrenScreenInput, ChildrenScreenOutput, VoyagersPickerSolutionOutput>(
    coroutineScope = coroutineScope,
    inputOutput = inputOutput,
) {

    override fun handleScreenOutput(
        output: ChildrenScreenOutput,
        navigator: Solution.Navigator,
        solutionOutputHandler: (VoyagersPickerSolutionOutput) -> Unit,
    ) {
        when (output) {
            is ChildrenScreenOutput.OpenInfo -> navigator.navigateSafe(R.id.action_children_to_info)
            is ChildrenScreenOutput.Dismiss -> navigator.back()
            is ChildrenScreenOutput.Select -> {
                // Pops the children screen first, then sends output.value to the voyagers screen
                // as AddChild. The solution output handler is never called here, so choosing a
                // child never ends the picker.
                navigator.back()
                voyagerInputOutput.input(VoyagersScreenInput.AddChild(output.childAge))
            }
        }
    }
}
