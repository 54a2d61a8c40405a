/*
 * Has the same forwarding shape, here for the hotel select button: one call per invoke, with the
 * item passed through untouched.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter

import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

internal class OnHotelSelectButtonClicked(
    private val viewModel: FeedViewModel
) : (FeedHotelOfferItem) -> Unit {

    override fun invoke(item: FeedHotelOfferItem) {
        viewModel.onHotelSelectButtonClicked(item)
    }
}
