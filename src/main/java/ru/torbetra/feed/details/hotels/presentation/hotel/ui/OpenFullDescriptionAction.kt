/*
 * Asks the fragment's view model for the full description of a list item. The view model is read
 * when the action is invoked, and the item is cast to HotelDescriptionItem at that moment, so it
 * must be that type.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelDescriptionItem
import ru.torbetra.foundation.presentation.model.ListItem

internal class OpenFullDescriptionAction(
    private val fragment: HotelDetailsFragment,
    private val item: ListItem,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onOpenFullDescriptionClicked(item as HotelDescriptionItem)
    }
}
