/*
 * Callback invoked with a hotel offer, the photo now shown and the horizontal scroll direction,
 * which it forwards in the same order to the view model.
 */
package ru.torbetra.feed.solution.presentation.feed.ui

import ru.torbetra.feed.solution.foundation.presentation.model.ListScrollDirection
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelOfferPhotoItem
import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

internal class OnHotelPhotoChanged(private val viewModel: FeedViewModel) :
    (FeedHotelOfferItem, FeedHotelOfferPhotoItem, ListScrollDirection.Horizontal) -> Unit {

    override fun invoke(
        hotelItem: FeedHotelOfferItem,
        photoItem: FeedHotelOfferPhotoItem,
        direction: ListScrollDirection.Horizontal
    ) {
        // No filtering happens here: every call, including repeats of the same photo, reaches the
        // view model.
        viewModel.onHotelPhotoChanged(
            hotelItem,
            photoItem,
            direction
        )
    }
}
