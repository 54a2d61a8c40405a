/*
 * Runs the map-only hotel flow with two delegates, the map screen and the street view screen, both
 * typed to this flow's output. Lifecycle calls are passed on as in the details flow. The flow
 * accepts no input and owns no coroutine scope.
 */
package ru.torbetra.feed.details.hotels.coordinator

import javax.inject.Inject

import ru.torbetra.feed.details.hotels.coordinator.delegate.HotelDetailsMapScreenCoordinatorDelegate
import ru.torbetra.feed.details.hotels.coordinator.delegate.StreetViewScreenCoordinatorDelegate
import ru.torbetra.feed.details.hotels.solution.map.HotelDetailsMapFlowOutput
import ru.torbetra.feed.solution.foundation.coordinator.SolutionScreenCoordinatorDelegate
import ru.torbetra.foundation.solution.Solution

class HotelDetailsMapFlowCoordinator @Inject constructor(
    hotelDetailsMapScreenCoordinatorDelegate: HotelDetailsMapScreenCoordinatorDelegate<HotelDetailsMapFlowOutput>,
    streetViewScreenCoordinatorDelegate: StreetViewScreenCoordinatorDelegate<HotelDetailsMapFlowOutput>
) : Solution.Coordinator<Nothing, HotelDetailsMapFlowOutput> {

    override var navigator: Solution.Navigator? = null

    override var onOutput: ((HotelDetailsMapFlowOutput) -> Unit)? = null

    private val delegates: List<SolutionScreenCoordinatorDelegate<*, *, HotelDetailsMapFlowOutput>> = listOf(
        hotelDetailsMapScreenCoordinatorDelegate,
        streetViewScreenCoordinatorDelegate
    )

    /**
     * If navigator or onOutput is null, onCreate returns without starting either delegate.
     */
    override fun onCreate() {
        val navigator = navigator ?: return
        val onOutput = onOutput ?: return
        delegates.forEach {
            it.onCreate(navigator, onOutput)
        }
    }

    override fun onDestroy() {
        delegates.forEach {
            it.onDestroy()
        }
    }

    /**
     * The input type is Nothing, so no value can ever reach this method.
     */
    override fun onInput(input: Nothing) = Unit

    /**
     * No scope or state is held here, so there is nothing to release.
     */
    override fun onClear() = Unit
}
