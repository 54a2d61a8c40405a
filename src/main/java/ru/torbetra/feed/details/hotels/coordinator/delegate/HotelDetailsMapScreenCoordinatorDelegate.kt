/*
 * Handles outputs of the hotel map screen and is shared by flows with different output types.
 * Close is delegated to an injected close-handler strategy, so each host flow decides whether
 * closing pops back or ends the flow. OpenStreetViewScreen navigates to street view, building its
 * config from the output. The scope and map screen channel go to the coordinator base class.
 */
package ru.torbetra.feed.details.hotels.coordinator.delegate

import javax.inject.Named

import kotlinx.coroutines.CoroutineScope

import ru.torbetra.feed.details.hotels.analytics.param.PageAnalyticValue
import ru.torbetra.feed.details.hotels.presentation.map.HotelDetailsMapScreenInput
import ru.torbetra.feed.details.hotels.presentation.map.HotelDetailsMapScreenOutput
import ru.torbetra.feed.details.hotels.presentation.street_view.StreetViewFragment
import ru.torbetra.feed.details.hotels.presentation.street_view.StreetViewScreenConfig
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.coordinator.SolutionScreenCoordinatorDelegate
import ru.torbetra.foundation.solution.Solution

class HotelDetailsMapScreenCoordinatorDelegate<SolutionOutput>(
    @Named("HotelDetailsCoroutineScope")
    coroutineScope: CoroutineScope,
    @Named("HotelDetailsMapScreenIO")
    inputOutput: SolutionScreenInputOutput<HotelDetailsMapScreenInput, HotelDetailsMapScreenOutput>,
    private val closeOutputHandler: HotelDetailsMapScreenCloseOutputHandler<SolutionOutput>
) : SolutionScreenCoordinatorDelegate<HotelDetailsMapScreenInput, HotelDetailsMapScreenOutput, SolutionOutput>(
    coroutineScope,
    inputOutput
) {

    override fun handleScreenOutput(
        output: HotelDetailsMapScreenOutput,
        navigator: Solution.Navigator,
        solutionOutputHandler: (SolutionOutput) -> Unit
    ) {
        when (output) {
            HotelDetailsMapScreenOutput.Close -> {
                // Close is the only case that depends on the host flow. The strategy receives both
                // the navigator and the output handler, so it can either pop back or emit output.
                closeOutputHandler.invoke(navigator, solutionOutputHandler)
            }
            is HotelDetailsMapScreenOutput.OpenStreetViewScreen -> {
                // Street view opens with the map page as its analytics value and no initial
                // panorama position. It carries over the hotel location and geo id from the
                // output.
                navigator.navigateSafe(
                    actionId = ru.torbetra.feed.details_hotel.R.id.action_hotel_details_map_to_street_view,
                    args = StreetViewFragment.createArgs(
                        StreetViewScreenConfig(
                            startPage = PageAnalyticValue.hotelDetailsMap.value,
                            location = output.hotelLocation,
                            hotelGeoId = output.hotelGeoId.value,
                        )
                    )
                )
            }
        }
    }
}
