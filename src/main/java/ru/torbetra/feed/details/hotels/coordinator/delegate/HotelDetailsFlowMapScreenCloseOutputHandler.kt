/*
 * Closes the map inside the hotel-details flow by popping back with the navigator. No flow output
 * is emitted, so solutionOutputHandler goes unused.
 */
package ru.torbetra.feed.details.hotels.coordinator.delegate

import javax.inject.Inject

import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowOutput
import ru.torbetra.foundation.solution.Solution

class HotelDetailsFlowMapScreenCloseOutputHandler @Inject constructor() :
    HotelDetailsMapScreenCloseOutputHandler<HotelDetailsFlowOutput> {

    override fun invoke(navigator: Solution.Navigator, solutionOutputHandler: (HotelDetailsFlowOutput) -> Unit) {
        navigator.back()
    }
}
