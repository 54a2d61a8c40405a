/*
 * Passes a booking parameter tap to the view model with the offer and an Int position. The
 * position is forwarded as is, with no range check here.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter

import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

internal class OnHotelOfferBookingParamClicked(
    private val viewModel: FeedViewModel
) : (FeedHotelOfferItem, Int) -> Unit {

    override fun invoke(item: FeedHotelOfferItem, position: Int) {
        viewModel.onHotelOfferBookingParamClicked(item, position)
    }
}
