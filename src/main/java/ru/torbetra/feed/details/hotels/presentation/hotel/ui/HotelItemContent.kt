/*
 * Draws the hotel header item, sending title copies and rating clicks to the view model and the
 * title text to the clipboard.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import androidx.compose.runtime.Composable

import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelDetailsHeaderItem
import ru.torbetra.feed.details.hotels.presentation.hotel.ui.adapter.delegates.HotelItem
import ru.torbetra.feed.details_hotel.R
import ru.torbetra.foundation.presentation.model.ListItem

internal class HotelItemContent(
    private val item: ListItem,
    private val fragment: HotelDetailsFragment,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Requires a HotelDetailsHeaderItem; any other item makes the cast throw.
        HotelItem(
            listItem = item as HotelDetailsHeaderItem,
            onTitleCopied = {
                fragment.viewModel.onCopyHotelName()
                fragment.copyTextToClipboard(text = it, labelRes = R.string.fddh_hotel_details_title_copy_label)
                true
            },
            onRatingClicked = fragment.viewModel::onRatingClicked
        )
    }
}
