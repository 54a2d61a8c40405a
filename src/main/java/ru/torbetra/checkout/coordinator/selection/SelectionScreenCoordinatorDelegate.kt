/*
 * Routes the selection dialog's result to another screen rather than to the solution. The delegate
 * is wired to its own channel through the base class and also holds the voyagers screen's channel.
 * handleScreenOutput pushes each OnItemSelected output into the voyagers input, and nothing is
 * passed to solutionOutputHandler here.
 */
package ru.torbetra.checkout.coordinator.selection

import javax.inject.Inject
import ru.torbetra.checkout.coordinator.base.BaseScreenCoordinatorDelegate
import ru.torbetra.checkout.solution.CheckoutSolutionOutput
import ru.torbetra.checkout.ui.selection.SelectionScreenInput
import ru.torbetra.checkout.ui.selection.SelectionScreenOutput
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenInput
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenOutput
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider

/** Hands the item picked in the selection dialog to the voyagers screen that opened it. */
@SolutionScope
internal class SelectionScreenCoordinatorDelegate @Inject constructor(
    inputOutput: SolutionScreenInputOutput<SelectionScreenInput, SelectionScreenOutput>,
    dispatchersProvider: DispatchersProvider,
    private val voyagersScreenInputOutput: SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>,
) : BaseScreenCoordinatorDelegate<SelectionScreenInput, SelectionScreenOutput>(
    inputOutput,
    dispatchersProvider
) {

    /**
     * Delivers its result through voyagersScreenInputOutput.input rather than by returning it, so
     * the outcome is a message to the voyagers screen.
     */
    override fun handleScreenOutput(
        screenOutput: SelectionScreenOutput,
        solutionNavigator: Solution.Navigator,
        solutionOutputHandler: (CheckoutSolutionOutput) -> Unit
    ) {
        // The three values are copied field for field with no change, so any check of their range
        // is left to the voyagers screen.
        when (screenOutput) {
            is SelectionScreenOutput.OnItemSelected -> voyagersScreenInputOutput.input(
                VoyagersScreenInput.OnItemSelected(
                    listItemPosition = screenOutput.listItemPosition,
                    selectionType = screenOutput.selectionType,
                    selectedItemPosition = screenOutput.selectedItemPosition,
                )
            )
        }
    }
}
