/*
 * Unlike the scroll handler, this one receives the list item and unwraps it. It hands only its
 * nearbyDates to onNearbyDatesDisplayed.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter

import ru.torbetra.feed.solution.presentation.feed.model.item.nearbydates.TransportFeedNearbyDatesListItem
import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

internal class NearbyDatesDisplayed(
    private val viewModel: FeedViewModel
) : (TransportFeedNearbyDatesListItem) -> Unit {

    override fun invoke(item: TransportFeedNearbyDatesListItem) {
        viewModel.onNearbyDatesDisplayed(item.nearbyDates)
    }
}
