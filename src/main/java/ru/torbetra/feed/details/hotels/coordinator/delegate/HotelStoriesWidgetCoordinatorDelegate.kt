/*
 * Turns the stories widget's request to create a story into a flow-level CreateStory output for
 * the hotel-details flow.
 */
package ru.torbetra.feed.details.hotels.coordinator.delegate

import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowOutput
import ru.torbetra.feed.hotel_stories.presentation.widget.HotelStoriesWidgetOutput
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
internal class HotelStoriesWidgetCoordinatorDelegate(
    private val analyticsPageId: String,
) {
    fun handleScreenOutput(
        output: HotelStoriesWidgetOutput,
        solutionOutputHandler: (HotelDetailsFlowOutput) -> Unit,
    ) {
        when (output) {
            is HotelStoriesWidgetOutput.CreateStory -> {
                // The widget supplies only the hotel geo id; the page id fixed at construction is
                // attached to every CreateStory output.
                solutionOutputHandler(HotelDetailsFlowOutput.CreateStory(output.hotelGeoId, analyticsPageId))
            }
        }
    }
}
