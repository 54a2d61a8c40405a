/*
 * Turns car selection screen outputs into navigation for the train seats flow. ShowSeatSelection
 * copies the output's trip, car, service class hash, passenger data and scroll flag into a
 * SeatsSelectionConfig, then navigates to the seats selection fragment. Back does not pop a screen
 * through the navigator; it emits Close through outputHandler.
 */
package ru.torbetra.train.seats.presentation.carselection

import javax.inject.Inject

import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.train.seats.R
import ru.torbetra.train.seats.presentation.seatsselection.SeatsSelectionConfig
import ru.torbetra.train.seats.presentation.seatsselection.SeatsSelectionFragment
import ru.torbetra.train.seats.solution.TrainSeatsBaseScreenCoordinatorDelegate
import ru.torbetra.train.seats.solution.TrainSeatsOutput

@SolutionScope
class CarSelectionCoordinatorDelegate @Inject constructor(
    io: CarSelectionScreenIO,
) : TrainSeatsBaseScreenCoordinatorDelegate<CarSelectionScreenInput, CarSelectionScreenOutput>(io) {

    override fun handleScreenOutput(
        output: CarSelectionScreenOutput,
        navigator: Solution.Navigator,
        outputHandler: (TrainSeatsOutput) -> Unit,
    ) {
        when (output) {
            is CarSelectionScreenOutput.ShowSeatSelection -> {
                // Arguments are positional, so their order must match the SeatsSelectionConfig
                // constructor.
                val config = SeatsSelectionConfig(
                    output.trip,
                    output.carId,
                    output.serviceClassHash,
                    output.passengerTypes,
                    output.maxPassengersCount,
                    output.scrollToServices,
                )
                navigator.navigateSafe(
                    R.id.action_carSelectionFragment_to_seatsSelectionFragment,
                    SeatsSelectionFragment.createArgs(config),
                )
            }
            CarSelectionScreenOutput.Back -> {
                // Ends the whole flow rather than returning to a previous screen.
                outputHandler.invoke(TrainSeatsOutput.Close)
            }
        }
    }
}
