/*
 * Callback that takes an empty nearby-dates list item and passes only its nearbyDates field to
 * onNearbyDatesDisplayed. It implements a plain function type rather than a function reference, so
 * instances compare by identity.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter

import ru.torbetra.feed.solution.presentation.feed.model.item.nearbydates.TransportEmptyFeedNearbyDatesListItem
import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

internal class NearbyDatesDisplayedHandler(
    private val viewModel: FeedViewModel
) : (TransportEmptyFeedNearbyDatesListItem) -> Unit {
    override fun invoke(item: TransportEmptyFeedNearbyDatesListItem) {
        viewModel.onNearbyDatesDisplayed(item.nearbyDates)
    }
}
