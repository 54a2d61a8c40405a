/*
 * Closes the street view screen when it sends Close. The class is generic in SolutionOutput
 * because it never emits a flow output, so it can be created for a flow of any output type. It
 * still takes the scope named for hotel details and the street view screen's input/output, both
 * passed to the base delegate.
 */
package ru.torbetra.feed.details.hotels.coordinator.delegate

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineScope

import ru.torbetra.feed.details.hotels.presentation.street_view.StreetViewScreenInput
import ru.torbetra.feed.details.hotels.presentation.street_view.StreetViewScreenOutput
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.coordinator.SolutionScreenCoordinatorDelegate
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class StreetViewScreenCoordinatorDelegate<SolutionOutput> @Inject constructor(
    @Named("HotelDetailsCoroutineScope") coroutineScope: CoroutineScope,
    @Named("StreetViewScreenIO") inputOutput: SolutionScreenInputOutput<StreetViewScreenInput, StreetViewScreenOutput>,
) : SolutionScreenCoordinatorDelegate<StreetViewScreenInput, StreetViewScreenOutput, SolutionOutput>(
    coroutineScope,
    inputOutput
) {
    override fun handleScreenOutput(
        output: StreetViewScreenOutput,
        navigator: Solution.Navigator,
        solutionOutputHandler: (SolutionOutput) -> Unit,
    ) {
        when (output) {
            // Close only navigates back; solutionOutputHandler is never called, so the parent flow
            // gets no event.
            StreetViewScreenOutput.Close -> {
                navigator.back()
            }
        }
    }
}
