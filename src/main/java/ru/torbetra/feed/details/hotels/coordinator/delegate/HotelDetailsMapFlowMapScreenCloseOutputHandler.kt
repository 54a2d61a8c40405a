/*
 * When the map runs in the map flow, closing emits HotelDetailsMapFlowOutput.Close to the flow's
 * owner instead of navigating. The navigator is left unused.
 */
package ru.torbetra.feed.details.hotels.coordinator.delegate

import javax.inject.Inject

import ru.torbetra.feed.details.hotels.solution.map.HotelDetailsMapFlowOutput
import ru.torbetra.foundation.solution.Solution

class HotelDetailsMapFlowMapScreenCloseOutputHandler @Inject constructor() :
    HotelDetailsMapScreenCloseOutputHandler<HotelDetailsMapFlowOutput> {

    override fun invoke(navigator: Solution.Navigator, solutionOutputHandler: (HotelDetailsMapFlowOutput) -> Unit) {
        solutionOutputHandler.invoke(HotelDetailsMapFlowOutput.Close)
    }
}
