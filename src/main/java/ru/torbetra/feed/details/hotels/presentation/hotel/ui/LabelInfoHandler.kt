/*
 * Wraps the view model's showLabelInfo as a plain function, so a widget can report a label without
 * holding the view model itself.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import ru.torbetra.feed.details.hotels.presentation.base.model.items.LabelListItem
import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewModel

private class LabelInfoHandler(
    private val viewModel: HotelDetailsViewModel,
) : (LabelListItem) -> Unit {
    override fun invoke(label: LabelListItem) {
        viewModel.showLabelInfo(label)
    }
}
