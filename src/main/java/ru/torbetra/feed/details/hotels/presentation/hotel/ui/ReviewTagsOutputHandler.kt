/*
 * Routes each review tags widget output to the view model; equality depends only on that view
 * model.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewModel
import ru.torbetra.feed.review_tags.presentation.widget.HotelReviewTagsWidgetOutput
import ru.torbetra.feed.review_tags.presentation.widget.HotelReviewTagsWidgetOutputHandler

internal class ReviewTagsOutputHandler(
    private val viewModel: HotelDetailsViewModel,
) : HotelReviewTagsWidgetOutputHandler {

    override fun invoke(data: HotelReviewTagsWidgetOutput) {
        viewModel.handleReviewTagsWidgetOutput(output = data)
    }

    // Handlers bound to the same view model are interchangeable
    override fun equals(other: Any?): Boolean {
        // Any other handler type is unequal, even one wrapping the same view model.
        return other is ReviewTagsOutputHandler && other.viewModel == viewModel
    }

    /**
     * Hashes the view model alone, matching equals, so equal handlers share a hash code.
     */
    override fun hashCode(): Int {
        return viewModel.hashCode()
    }
}
