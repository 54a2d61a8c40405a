/*
 * Picker item builder for bus offer sortings. It follows the same scheme as the avia builder but
 * has no recommended option, so price leads the list.
 */
package ru.torbetra.feed.sortings.presentation.model.builder

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.BusOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.BusOffersSorting.DEPARTURE_TIME_ASC
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.BusOffersSorting.DEPARTURE_TIME_DESC
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.BusOffersSorting.PRICE
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.BusOffersSorting.ROUTE_DURATION
import ru.torbetra.feed.sortings.R
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class BusOffersSortingPickerItemsBuilder @Inject constructor()
    : OffersSortingPickerItemsBuilder<BusOffersSorting>(comparator) {

    /**
     * Exhaustive when over BusOffersSorting; a new value must get a string resource here before
     * this compiles.
     */
    override fun formatSortingName(sorting: BusOffersSorting): TextUiModel {
        val stringId = when (sorting) {
            PRICE -> R.string.srtn_offers_sorting_picker_by_price
            ROUTE_DURATION -> R.string.srtn_offers_sorting_picker_by_route_duration
            DEPARTURE_TIME_ASC -> R.string.srtn_offers_sorting_picker_by_departure_time_asc
            DEPARTURE_TIME_DESC -> R.string.srtn_offers_sorting_picker_by_departure_time_desc
        }
        return TextResource(stringId)
    }

    /**
     * Held in the companion so the constructor call can reference the comparator before the
     * instance exists.
     */
    private companion object {
        // Position of each sorting in the picker list
        val orders = mapOf(
            PRICE to 0,
            ROUTE_DURATION to 1,
            DEPARTURE_TIME_ASC to 2,
            DEPARTURE_TIME_DESC to 3,
        )
        /**
         * Ranks 0 to 3 come from orders, and compareBy would put a null rank first. Example:
         * {DEPARTURE_TIME_ASC, PRICE} becomes PRICE (0), DEPARTURE_TIME_ASC (2).
         */
        val comparator = compareBy<BusOffersSorting> { orders[it] }
    }
}
