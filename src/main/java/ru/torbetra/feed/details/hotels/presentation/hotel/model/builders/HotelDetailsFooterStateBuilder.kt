/*
 * Builds the footer state for the hotel details screen from the available room offers. If at least
 * one offer exists, the footer shows a button labelled with the lowest price, formatted by the
 * price formatter. With no offers, it falls back to a "no offers" label.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.model.builders

import javax.inject.Inject

import ru.torbetra.feed.details.hotels.domain.hotel.models.RoomOffer
import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsFooterUiModel
import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewState.FooterState
import ru.torbetra.feed.details_hotel.R
import ru.torbetra.feed.solution.foundation.extensions.format
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.formatter.PriceFormatter

internal class HotelDetailsFooterStateBuilder @Inject constructor(
    private val priceFormatter: PriceFormatter,
) {
    fun build(rooms: List<RoomOffer>): FooterState {
        // The button shows the price of the cheapest room offer
        val price = rooms.minByOrNull { it.minPrice.amount }?.minPrice
            ?: return buildEmpty()
        return FooterState.RoomFound(
            minPrice = price,
            model = HotelDetailsFooterUiModel(
                buttonLabel = TextResource(
                    R.string.fddh_hotel_details_footer_btn_text,
                    priceFormatter.format(price),
                )
            ),
        )
    }

    /**
     * Also callable directly when there is no room list to inspect.
     */
    fun buildEmpty(): FooterState {
        return FooterState.NoRooms(
            text = TextResource(R.string.fddh_hotel_details_no_offers_error_button)
        )
    }
}
