/*
 * Turns a domain Hotel into a HotelItem for the list. The name is shown as plain text, the image
 * URL is passed through, and the details join the formatted stay period and a guest-count plural
 * with ", ".
 */
package ru.torbetra.hotels_history.presentation.list.mapper

import javax.inject.Inject
import ru.torbetra.design.core.R
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.hotels_history.presentation.list.model.HotelItem
import ru.torbetra.hotels_history_core.domain.model.Hotel

@ScreenScope
internal class HotelItemMapper @Inject constructor(
    private val periodFormatter: HotelItemPeriodFormatter
) {

    /**
     * id comes from hotel.hashCode(), so it stays stable only while that hash is unchanged. A
     * changed hash makes the differ treat the row as a different item.
     */
    fun map(hotel: Hotel): HotelItem = HotelItem(
        id = hotel.hashCode(),
        hotel = hotel,
        name = PlainText(hotel.name),
        imageUrl = hotel.imageUrl,
        details = CompositeText(
            separator = DETAILS_SEPARATOR,
            texts = *arrayOf(
                periodFormatter.format(hotel.checkInDate, hotel.checkOutDate),
                PluralTextResource(R.plurals.guests_count, hotel.guests.allGuestsCount, hotel.guests.allGuestsCount)
            )
        )
    )

    companion object {
        private val DETAILS_SEPARATOR: TextUiModel = PlainText(", ")
    }
}
