/*
 * Relays a hotel photo change to the view model with three values: the offer, the photo now shown
 * and the horizontal scroll direction.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter

import ru.torbetra.feed.solution.foundation.presentation.model.ListScrollDirection
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelOfferPhotoItem
import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

internal class OnHotelPhotoChanged(
    private val viewModel: FeedViewModel
) : (FeedHotelOfferItem, FeedHotelOfferPhotoItem, ListScrollDirection.Horizontal) -> Unit {

    /**
     * The parameter order matches both the function type and the view model call. Swapping any two
     * arguments would not compile, because all three types differ.
     */
    override fun invoke(
        offer: FeedHotelOfferItem,
        photo: FeedHotelOfferPhotoItem,
        direction: ListScrollDirection.Horizontal
    ) {
        viewModel.onHotelPhotoChanged(offer, photo, direction)
    }
}
