/*
 * Relays a horizontal scroll of the nearby dates to the view model, together with the scroll
 * direction.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter

import ru.torbetra.feed.solution.domain.offers.models.nearbydates.TransportFeedNearbyDates
import ru.torbetra.feed.solution.foundation.presentation.model.ListScrollDirection
import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

internal class OnNearbyDatesScrolled(
    private val viewModel: FeedViewModel
) : (TransportFeedNearbyDates, ListScrollDirection.Horizontal) -> Unit {

    /**
     * Takes the domain TransportFeedNearbyDates model rather than a list item, so callers must
     * hand over the unwrapped value.
     */
    override fun invoke(nearbyDates: TransportFeedNearbyDates, direction: ListScrollDirection.Horizontal) {
        viewModel.onNearbyDatesScrolled(nearbyDates, direction)
    }
}
