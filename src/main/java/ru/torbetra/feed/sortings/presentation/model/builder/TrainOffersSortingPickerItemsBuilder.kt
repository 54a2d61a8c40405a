/*
 * Supplies the train-specific labels and the fixed rank order for sorting options to the shared
 * picker items builder. The companion's orders map gives each TrainOffersSorting a rank. A
 * comparator built on those ranks goes to the base builder's constructor. formatSortingName turns
 * each option into a string resource for display.
 */
package ru.torbetra.feed.sortings.presentation.model.builder

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TrainOffersSorting
import ru.torbetra.feed.sortings.R
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class TrainOffersSortingPickerItemsBuilder @Inject constructor() :
    OffersSortingPickerItemsBuilder<TrainOffersSorting>(comparator) {
    /**
     * The when has no else branch, so a new TrainOffersSorting constant will not compile until it
     * is given a label here.
     */
    override fun formatSortingName(sorting: TrainOffersSorting): TextUiModel =
        when (sorting) {
            TrainOffersSorting.PRICE -> {
                TextResource(R.string.srtn_offers_sorting_picker_by_price)
            }
            TrainOffersSorting.ROUTE_DURATION -> {
                TextResource(R.string.srtn_offers_sorting_picker_by_route_duration)
            }
            TrainOffersSorting.DEPARTURE_TIME_ASC -> {
                TextResource(R.string.srtn_offers_sorting_picker_by_departure_time_asc)
            }
            TrainOffersSorting.DEPARTURE_TIME_DESC -> {
                TextResource(R.string.srtn_offers_sorting_picker_by_departure_time_desc)
            }
        }

    private companion object {
        /**
         * Built from values() with an exhaustive when, so every constant has a rank and the lookup
         * never misses. It must be declared before comparator, because companion properties
         * initialize top to bottom.
         */
        private val orders: Map<TrainOffersSorting, Int> =
            TrainOffersSorting.values().associateWith { order ->
                when (order) {
                    TrainOffersSorting.PRICE -> {
                        0
                    }
                    TrainOffersSorting.ROUTE_DURATION -> {
                        1
                    }
                    TrainOffersSorting.DEPARTURE_TIME_ASC -> {
                        2
                    }
                    TrainOffersSorting.DEPARTURE_TIME_DESC -> {
                        3
                    }
                }
            }

        /**
         * Ranks by the orders map. For example, DEPARTURE_TIME_DESC has rank 3 and PRICE has rank
         * 0, so PRICE sorts first.
         */
        private val comparator: Comparator<TrainOffersSorting> =
            compareBy { orders[it] }
    }
}
