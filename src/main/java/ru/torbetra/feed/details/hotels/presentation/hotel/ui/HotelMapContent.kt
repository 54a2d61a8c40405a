/*
 * Draws the hotel map item, sending address copies and map clicks to the view model and the
 * address text to the clipboard.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import androidx.compose.runtime.Composable

import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelDetailsMapItem
import ru.torbetra.feed.details.hotels.presentation.hotel.ui.adapter.delegates.HotelDetailsMap
import ru.torbetra.feed.details_hotel.R
import ru.torbetra.foundation.presentation.model.ListItem

internal class HotelMapContent(
    private val item: ListItem,
    private val fragment: HotelDetailsFragment,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Requires a HotelDetailsMapItem; any other item makes the cast throw.
        HotelDetailsMap(
            listItem = item as HotelDetailsMapItem,
            onAddressCopied = {
                fragment.viewModel.onCopyAddress()
                fragment.copyTextToClipboard(text = it, labelRes = R.string.fddh_hotel_details_address_copy_label)
                true
            },
            onMapClicked = fragment.viewModel::onMapClicked
        )
    }
}
