/*
 * Takes one label of a hotel offer rather than the offer itself. It asks the view model to show
 * that label's information.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter

import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

internal class ShowHotelOfferLabelInfo(
    private val viewModel: FeedViewModel
) : (FeedHotelOfferItem.LabelItem) -> Unit {

    override fun invoke(item: FeedHotelOfferItem.LabelItem) {
        viewModel.showHotelOfferLabelInfo(item)
    }
}
