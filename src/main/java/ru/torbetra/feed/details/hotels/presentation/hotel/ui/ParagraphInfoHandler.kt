/*
 * Forwards a paragraph's Info payload to the view model's openParagraphInfo.
 * HotelDescriptionItemContent builds one from the fragment's view model for the description card.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewModel
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelDescriptionParagraphItem

internal class ParagraphInfoHandler(
    private val viewModel: HotelDetailsViewModel,
) : (HotelDescriptionParagraphItem.Info) -> Unit {
    override fun invoke(info: HotelDescriptionParagraphItem.Info) {
        viewModel.openParagraphInfo(info)
    }
}
