/*
 * Handles the seat selection screen's outputs at the solution level, using the screen IO passed to
 * the base delegate.
 */
package ru.torbetra.train.seats.presentation.seatsselection

import javax.inject.Inject
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.train.seats.solution.TrainSeatsBaseScreenCoordinatorDelegate
import ru.torbetra.train.seats.solution.TrainSeatsOutput

@SolutionScope
class SeatsSelectionCoordinatorDelegate @Inject internal constructor(
    io: SeatsSelectionScreenIO,
) : TrainSeatsBaseScreenCoordinatorDelegate<SeatsSelectionScreenInput, SeatsSelectionScreenOutput>(
    io,
) {
    /**
     * Back moves the navigator back, and a saved choice is wrapped in OpenCheckout for the caller.
     * The when has no else, so a new output type must be handled here.
     */
    override fun handleScreenOutput(
        output: SeatsSelectionScreenOutput,
        navigator: Solution.Navigator,
        outputHandler: (TrainSeatsOutput) -> Unit,
    ) = when (output) {
        is SeatsSelectionScreenOutput.Back -> {
            navigator.back()
        }

        is SeatsSelectionScreenOutput.SeatsChoiceSaved -> {
            outputHandler(TrainSeatsOutput.OpenCheckout(output.offerPackId))
        }
    }
}
