/*
 * Each flow output type gets its own implementation: one pops back with the navigator, the other
 * emits a Close output.
 */
package ru.torbetra.feed.details.hotels.coordinator.delegate

import ru.torbetra.foundation.solution.Solution

// Decides how closing the map screen is handled in the flow that hosts it
interface HotelDetailsMapScreenCloseOutputHandler<SolutionOutput> {
    fun invoke(navigator: Solution.Navigator, solutionOutputHandler: (SolutionOutput) -> Unit)
}
