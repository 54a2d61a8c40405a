/*
 * Converts hotel filters preselected for the feed into raw hotel filters for a hotel search,
 * marking every filter and every chosen value as selected. Each preselected filter is mapped on
 * its own according to its subtype, and the results are collected into one set.
 */
package ru.torbetra.feed.solution.domain.offers.hotels

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.domain.model.filter.RawHotelFilter
import ru.torbetra.feed.solution.foundation.domain.models.PreselectedFilter

/**
 * Holds no state, so one instance can be shared and called any number of times.
 */
class HotelsRawFiltersBuilder @Inject constructor() {

    /**
     * Results go into a set, so input order is not kept and raw filters that compare equal appear
     * only once. An empty input gives an empty set.
     */
    fun build(preselectedFilters: List<PreselectedFilter.Hotel>): Set<RawHotelFilter> {
        return preselectedFilters
            .mapTo(mutableSetOf()) { preselectedFilter ->
                when (preselectedFilter) {
                    is PreselectedFilter.Hotel.ButtonFilter -> {
                        // Each selected button id becomes a selected Unit. An empty id list still
                        // yields a selected button filter with no values.
                        RawHotelFilter.Button(
                            id = preselectedFilter.id.value,
                            isSelected = true,
                            values = preselectedFilter
                                .selectedButtonIds
                                .map { RawHotelFilter.Unit(id = it, isSelected = true) }
                        )
                    }

                    is PreselectedFilter.Hotel.OptionFilter -> {
                        // Option filters are built the same way as button filters, from
                        // selectedOptionIds.
                        RawHotelFilter.OptionFilter(
                            id = preselectedFilter.id.value,
                            isSelected = true,
                            values = preselectedFilter
                                .selectedOptionIds
                                .map { RawHotelFilter.Unit(id = it, isSelected = true) }
                        )
                    }

                    is PreselectedFilter.Hotel.RangeFilter -> {
                        // Range filters pass the preselected range through unchanged and carry no
                        // unit values.
                        RawHotelFilter.RangeFilter(
                            id = preselectedFilter.id.value,
                            isSelected = true,
                            range = preselectedFilter.valuesRange
                        )
                    }
                }
            }
    }

}
