/*
 * Turns a hotel order pack's voyager data into the guests info block. It builds a pluralized guest
 * count, formatted names for the named guests and a "more guests" line for the unnamed ones, and
 * passes the adult count and children's ages straight through.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders

import javax.inject.Inject

import kotlinx.collections.immutable.toImmutableList

import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelOrderPackVoyagers
import ru.torbetra.user_space.presentation.order.general.formatters.FullNameFormatter
import ru.torbetra.user_space.presentation.order.hotel.model.HotelGuestsInfoBlockUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.formatters.MoreGuestsFormatter
import ru.torbetra.user_space.ui.R

@ScreenScope
class HotelGuestsInfoBlockUiModelBuilder @Inject constructor(
    private val moreGuestsFormatter: MoreGuestsFormatter,
    private val fullNameFormatter: FullNameFormatter,
) {
    /**
     * The plural resource gets allVoyagersCount twice: as the quantity that picks the plural form
     * and as its format argument. With 3 voyagers, the count line uses the form for 3 with 3
     * substituted in. Names and children's ages are copied into immutable lists in their source
     * order.
     */
    fun build(
        orderPackVoyagers: HotelOrderPackVoyagers,
    ) = HotelGuestsInfoBlockUiModel(
        guestsNumberTitle = PluralTextResource(
            id = R.plurals.ussn_hotel_order_guests_count,
            quantity = orderPackVoyagers.allVoyagersCount,
            args = *arrayOf(orderPackVoyagers.allVoyagersCount)
        ),
        guestNames = orderPackVoyagers.namedVoyagers
            .map { fullNameFormatter.format(it.fullName) }
            .toImmutableList<TextUiModel>(),
        moreGuestsString = moreGuestsFormatter.format(orderPackVoyagers.unnamedVoyagersCount),
        adultsCount = orderPackVoyagers.adultsCount,
        childrenAges = orderPackVoyagers.childrenAges.toImmutableList(),
    )
}
