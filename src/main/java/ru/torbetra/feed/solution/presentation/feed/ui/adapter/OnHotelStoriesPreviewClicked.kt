/*
 * Forwards a tap on a hotel's stories preview to the view model. It passes the whole offer item it
 * was given.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter

import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

internal class OnHotelStoriesPreviewClicked(
    private val viewModel: FeedViewModel
) : (FeedHotelOfferItem) -> Unit {

    override fun invoke(item: FeedHotelOfferItem) {
        viewModel.onHotelStoriesPreviewClicked(item)
    }
}
