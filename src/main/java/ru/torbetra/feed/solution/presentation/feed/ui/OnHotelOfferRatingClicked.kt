/*
 * Two-argument callback forwarding a hotel offer and its rating block to the view model; a null
 * rating is passed on unchanged.
 */
package ru.torbetra.feed.solution.presentation.feed.ui

import ru.torbetra.feed.ratings.presentation.model.HotelRatingBlock
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

internal class OnHotelOfferRatingClicked(private val viewModel: FeedViewModel) :
    (FeedHotelOfferItem, HotelRatingBlock?) -> Unit {

    override fun invoke(
        offer: FeedHotelOfferItem,
        rating: HotelRatingBlock?
    ) {
        viewModel.onHotelOfferRatingClicked(offer, rating)
    }
}
