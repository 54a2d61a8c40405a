/*
 * Builds the "starting price" label for a list of room offers by formatting the smallest minPrice.
 * Without offers it falls back to a separate empty-price string.
 */
package ru.torbetra.feed.details.hotels.presentation.shortcut.model.builder

import javax.inject.Inject

import ru.torbetra.feed.details.hotels.domain.hotel.models.RoomOffer
import ru.torbetra.feed.details_hotel.R
import ru.torbetra.feed.solution.foundation.extensions.format
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.formatter.PriceFormatter

class FilterOptionUiModelMinPriceBuilder @Inject constructor(private val priceFormatter: PriceFormatter) {

    fun build(roomOffers: List<RoomOffer>): TextUiModel {
        // Offers are compared by amount, and on a tie the first offer wins. With amounts 5000 and
        // 3200, the 3200 price is formatted. An empty list gives null, which leads to the empty
        // label.
        return roomOffers.minByOrNull {
            it.minPrice.amount
        }
            ?.minPrice?.let {
                TextResource(
                    R.string.fddh_start_price_label,
                    priceFormatter.format(it),
                )
            }
            ?: TextResource(R.string.fddh_start_price_empty_label)
    }
}
