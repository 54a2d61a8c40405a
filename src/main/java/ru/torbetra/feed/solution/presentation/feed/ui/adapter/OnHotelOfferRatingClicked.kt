/*
 * Forwards a rating tap, together with its hotel offer, to the view model.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter

import ru.torbetra.feed.ratings.presentation.model.HotelRatingBlock
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

internal class OnHotelOfferRatingClicked(
    private val viewModel: FeedViewModel
) : (FeedHotelOfferItem, HotelRatingBlock?) -> Unit {

    /**
     * The block may be null and is passed on as is. Any handling of a missing rating block happens
     * in the view model.
     */
    override fun invoke(offer: FeedHotelOfferItem, block: HotelRatingBlock?) {
        viewModel.onHotelOfferRatingClicked(offer, block)
    }
}
