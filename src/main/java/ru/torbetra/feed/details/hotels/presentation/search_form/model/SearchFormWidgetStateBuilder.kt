/*
 * Converts HotelDetailsSearchParams into the search form's display state. Both dates pass through
 * the three-letter-month formatter. A dash resource joins them into a range. The adult and child
 * counts become plural text resources. The guest count is the size of voyagers and is counted
 * apart from the adults and children lists.
 */
package ru.torbetra.feed.details.hotels.presentation.search_form.model

import javax.inject.Inject
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParams
import ru.torbetra.feed.solution.foundation.R
import ru.torbetra.feed.solution.foundation.presentation.ui.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel

internal class SearchFormWidgetStateBuilder @Inject constructor(
    private val dateFormatter: ThreeLetterMonthDateFormatter
) {

    fun build(searchParams: HotelDetailsSearchParams): SearchFormWidgetViewState {
        val guestsCount = searchParams.voyagers.size
        val checkInDate = PlainText(dateFormatter.format(searchParams.checkInDate, true))
        val checkOutDate = PlainText(dateFormatter.format(searchParams.checkOutDate, true))

        return SearchFormWidgetViewState(
            checkInDate = checkInDate,
            checkOutDate = checkOutDate,
            checkInOutDate = CompositeText(checkInDate, TextResource(R.string.fdfn_dash_separator), checkOutDate),
            guestsCount = guestsCount,
            adultsAndChildrenCount = getAdultsAndChildrenCount(searchParams),
        )
    }

    private fun getAdultsAndChildrenCount(searchParams: HotelDetailsSearchParams): TextUiModel {
        val adultsCount = searchParams.adults.size
        val childrenCount = searchParams.children.size

        // The adults part is always present, even when the count is zero.
        var text = arrayOf<TextUiModel>(
            PluralTextResource(ru.torbetra.feed.details_hotel.R.plurals.fddh_adulds_count, adultsCount, adultsCount)
        )

        // Children are added only when there is at least one. With 2 adults and 0 children, only
        // the adults plural is shown. With 2 adults and 1 child, both plurals are shown, joined by
        // ", ".
        if (childrenCount > 0) {
            text += PluralTextResource(ru.torbetra.feed.details_hotel.R.plurals.fddh_children_count, childrenCount, childrenCount)
        }

        return CompositeText(*text, separator = PlainText(", "))
    }
}
