/*
 * Picker item builder for avia offer sortings. It maps each AviaOffersSorting to a string
 * resource. It also hands the base class a comparator that puts the items in a fixed order, with
 * Recommended first.
 */
package ru.torbetra.feed.sortings.presentation.model.builder

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting.DEPARTURE_TIME_ASC
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting.DEPARTURE_TIME_DESC
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting.PRICE
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting.RECOMMENDED
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting.ROUTE_DURATION
import ru.torbetra.feed.sortings.R
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class AviaOffersSortingPickerItemsBuilder @Inject constructor()
    : OffersSortingPickerItemsBuilder<AviaOffersSorting>(comparator) {

    /**
     * The when lists every value with no else branch, so adding a sorting value fails compilation
     * here until it gets a name.
     */
    override fun formatSortingName(sorting: AviaOffersSorting): TextUiModel {
        val stringId = when (sorting) {
            PRICE -> R.string.srtn_offers_sorting_picker_by_price
            ROUTE_DURATION -> R.string.srtn_offers_sorting_picker_by_route_duration
            DEPARTURE_TIME_ASC -> R.string.srtn_offers_sorting_picker_by_departure_time_asc
            DEPARTURE_TIME_DESC -> R.string.srtn_offers_sorting_picker_by_departure_time_desc
            RECOMMENDED -> R.string.srtn_offers_sorting_picker_by_recommended
        }
        return TextResource(stringId)
    }

    /**
     * The comparator lives here so it can be passed to the superclass constructor, where no
     * instance member exists yet.
     */
    private companion object {
        // Position of each sorting in the picker list
        val orders = mapOf(
            RECOMMENDED to 0,
            PRICE to 1,
            ROUTE_DURATION to 2,
            DEPARTURE_TIME_ASC to 3,
            DEPARTURE_TIME_DESC to 4,
        )
        /**
         * Ranks come from orders; a value missing from the map gives null, which compareBy sorts
         * before all ranked values. Example: {DEPARTURE_TIME_DESC, PRICE, RECOMMENDED} sorts to
         * RECOMMENDED (0), PRICE (1), DEPARTURE_TIME_DESC (4).
         */
        val comparator = compareBy<AviaOffersSorting> { orders[it] }
    }
}
