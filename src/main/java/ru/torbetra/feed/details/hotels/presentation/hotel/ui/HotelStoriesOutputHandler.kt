/*
 * Routes each stories widget output to the view model; equality depends only on that view model.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewModel
import ru.torbetra.feed.hotel_stories.presentation.widget.HotelStoriesWidgetOutput
import ru.torbetra.feed.hotel_stories.presentation.widget.HotelStoriesWidgetOutputHandler

internal class HotelStoriesOutputHandler(
    private val viewModel: HotelDetailsViewModel
) : HotelStoriesWidgetOutputHandler {

    override fun invoke(data: HotelStoriesWidgetOutput) {
        viewModel.handleStoriesWidgetOutput(output = data)
    }

    // Handlers bound to the same view model are interchangeable
    override fun equals(other: Any?): Boolean {
        // Any other handler type is unequal, even one wrapping the same view model.
        return other is HotelStoriesOutputHandler && other.viewModel == viewModel
    }

    /**
     * Hashes the view model alone, matching equals, so equal handlers share a hash code.
     */
    override fun hashCode(): Int {
        return viewModel.hashCode()
    }
}
