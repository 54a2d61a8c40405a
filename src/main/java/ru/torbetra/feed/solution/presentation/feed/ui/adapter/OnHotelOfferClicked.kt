/*
 * Forwards a tap on a hotel offer to FeedViewModel.onHotelOfferClicked. It passes along the same
 * item object it receives.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter

import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

internal class OnHotelOfferClicked(
    private val viewModel: FeedViewModel
) : (FeedHotelOfferItem) -> Unit {

    override fun invoke(item: FeedHotelOfferItem) {
        viewModel.onHotelOfferClicked(item)
    }
}
