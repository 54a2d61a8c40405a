/*
 * Relays the occupied-seat dialog's outputs to the confirm screen as inputs. The base delegate
 * starts the output loop in onCreate and calls handleScreenOutput for each output on the main
 * dispatcher. This class only turns each output variant into the matching ConfirmScreenInput, so
 * the confirm screen decides what happens next.
 */
package ru.torbetra.checkout.coordinator.avia_seat_selection

import javax.inject.Inject
import ru.torbetra.checkout.coordinator.base.BaseScreenCoordinatorDelegate
import ru.torbetra.checkout.solution.CheckoutSolutionOutput
import ru.torbetra.checkout.ui.avia_seat_occupied.AviaSeatOccupiedInput
import ru.torbetra.checkout.ui.avia_seat_occupied.AviaSeatOccupiedOutput
import ru.torbetra.checkout.ui.confirm.ConfirmScreenInput
import ru.torbetra.checkout.ui.confirm.ConfirmScreenOutput
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider

@SolutionScope
internal class AviaSeatOccupiedCoordinatorDelegate @Inject constructor(
    private val confirmScreenInputOutput: SolutionScreenInputOutput<ConfirmScreenInput, ConfirmScreenOutput>,
    inputOutput: SolutionScreenInputOutput<AviaSeatOccupiedInput, AviaSeatOccupiedOutput>,
    dispatcherProvider: DispatchersProvider,
) : BaseScreenCoordinatorDelegate<AviaSeatOccupiedInput, AviaSeatOccupiedOutput>(
    inputOutput = inputOutput,
    dispatchersProvider = dispatcherProvider,
) {
    /**
     * This is an expression-bodied when with no else branch, so each output variant needs its own
     * branch here. Every output goes to the confirm screen; none goes to the navigator.
     */
    override fun handleScreenOutput(
        screenOutput: AviaSeatOccupiedOutput,
        solutionNavigator: Solution.Navigator,
        solutionOutputHandler: (CheckoutSolutionOutput) -> Unit,
    ) = when (screenOutput) {
        is AviaSeatOccupiedOutput.OnSelectDifferentSeat -> {
            // The output's value is passed through unchanged inside OnSelectDifferentSeats.
            confirmScreenInputOutput.input(ConfirmScreenInput.OnSelectDifferentSeats(screenOutput.unavailableSeats))
        }

        // Clearing the selected seat is handled by the confirm screen, not by this dialog.
        AviaSeatOccupiedOutput.OnClearSelectedSeat -> {
            confirmScreenInputOutput.input(ConfirmScreenInput.OnClearSelectedSeat)
        }

        // Closing the dialog is still reported to the confirm screen rather than dropped.
        AviaSeatOccupiedOutput.OnCloseDialog -> {
            confirmScreenInputOutput.input(ConfirmScreenInput.OnClosedOccupiedSeatModal)
        }
    }
}
