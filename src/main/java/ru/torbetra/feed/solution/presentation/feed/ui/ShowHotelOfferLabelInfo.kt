/*
 * Single-argument callback that passes a tapped hotel offer label item straight to the view
 * model's label info handler.
 */
package ru.torbetra.feed.solution.presentation.feed.ui

import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

internal class ShowHotelOfferLabelInfo(private val viewModel: FeedViewModel) :
    (FeedHotelOfferItem.LabelItem) -> Unit {

    override fun invoke(
        labelItem: FeedHotelOfferItem.LabelItem
    ) {
        viewModel.showHotelOfferLabelInfo(labelItem)
    }
}
