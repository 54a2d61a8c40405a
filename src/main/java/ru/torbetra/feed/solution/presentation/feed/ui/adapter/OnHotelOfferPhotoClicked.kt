/*
 * Turns a hotel photo tap into a view model call. It passes the whole offer item, not a single
 * photo.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter

import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

internal class OnHotelOfferPhotoClicked(
    private val viewModel: FeedViewModel
) : (FeedHotelOfferItem) -> Unit {

    override fun invoke(item: FeedHotelOfferItem) {
        viewModel.onHotelOfferPhotoClicked(item)
    }
}
