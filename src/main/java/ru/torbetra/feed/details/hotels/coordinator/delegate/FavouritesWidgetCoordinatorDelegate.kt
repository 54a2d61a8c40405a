/*
 * Forwards output from the favourites widget into the hotel-details flow. The widget's only
 * output, a request to open favourites, is passed up as a flow output rather than navigated here.
 * The coroutine scope and the widget's input/output channel arrive by named injection and are
 * handed to the shared coordinator base class.
 */
package ru.torbetra.feed.details.hotels.coordinator.delegate

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineScope

import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetInput
import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetOutput
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowOutput
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.coordinator.SolutionScreenCoordinatorDelegate
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class FavouritesWidgetCoordinatorDelegate @Inject constructor(
    @Named("HotelDetailsCoroutineScope")
    coroutineScope: CoroutineScope,
    @Named("FavouritesWidgetIO")
    inputOutput: SolutionScreenInputOutput<FavouriteWidgetInput, FavouriteWidgetOutput>
) : SolutionScreenCoordinatorDelegate<FavouriteWidgetInput, FavouriteWidgetOutput, HotelDetailsFlowOutput>(
    coroutineScope,
    inputOutput
) {

    override fun handleScreenOutput(
        output: FavouriteWidgetOutput,
        navigator: Solution.Navigator,
        solutionOutputHandler: (HotelDetailsFlowOutput) -> Unit
    ) {
        when (output) {
            // The navigator is not used. Opening favourites is left to whoever receives the flow
            // output through solutionOutputHandler.
            FavouriteWidgetOutput.OpenFavourites -> {
                solutionOutputHandler.invoke(HotelDetailsFlowOutput.OpenFavourites)
            }
        }
    }
}
