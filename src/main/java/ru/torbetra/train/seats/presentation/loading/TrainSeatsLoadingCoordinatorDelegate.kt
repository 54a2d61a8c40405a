/*
 * Turns the loading screen's outputs into solution-level actions. A back output closes the whole
 * flow through the outer output handler, while loaded data moves the user forward to car
 * selection. The screen IO is passed up to the base delegate.
 */
package ru.torbetra.train.seats.presentation.loading

import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.train.seats.R
import ru.torbetra.train.seats.presentation.carselection.CarSelectionConfig
import ru.torbetra.train.seats.presentation.carselection.CarSelectionFragment
import ru.torbetra.train.seats.solution.TrainSeatsBaseScreenCoordinatorDelegate
import ru.torbetra.train.seats.solution.TrainSeatsOutput
import javax.inject.Inject

@SolutionScope
class TrainSeatsLoadingCoordinatorDelegate @Inject internal constructor(
    io: TrainSeatsLoadingScreenIO,
) : TrainSeatsBaseScreenCoordinatorDelegate<TrainSeatsLoadingScreenInput, TrainSeatsLoadingScreenOutput>(
    io,
) {

    override fun handleScreenOutput(
        output: TrainSeatsLoadingScreenOutput,
        navigator: Solution.Navigator,
        outputHandler: (TrainSeatsOutput) -> Unit,
    ) {
        when (output) {
            TrainSeatsLoadingScreenOutput.Back -> outputHandler(TrainSeatsOutput.Close)
            is TrainSeatsLoadingScreenOutput.DataLoaded -> {
                // The loaded trip and seat config are packed into car selection's fragment
                // arguments, so that screen receives them together with the navigation action.
                val argument = CarSelectionConfig(output.trip, output.seatsConfig)

                navigator.navigateSafe(
                    actionId = R.id.action_loadingFragment_to_carSelectionFragment,
                    args = CarSelectionFragment.createArgs(argument),
                )
            }
        }
    }
}
