/*
 * Puts the applied raw filters into a request: options grouped by filter, ranges and buttons, with
 * the shortcut just changed; none when no filter is applied.
 */
package ru.torbetra.feed.hotels.core.data.mapper.request

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.data.api.model.request.FiltersRequestApiModel
import ru.torbetra.feed.hotels.core.domain.model.filter.RawHotelFilter
import ru.torbetra.feed.hotels.core.domain.model.filter.shortcut.HotelFilterShortcut

internal class HotelFiltersToRequestApiModelMapper @Inject constructor() {

    fun map(filters: Set<RawHotelFilter>, changedShortcut: HotelFilterShortcut?): FiltersRequestApiModel? {
        // Returns null only when there are no filters and no changed shortcut. A shortcut alone
        // still yields a request with empty lists, and so does a set whose filters are all
        // unselected.
        if (filters.isEmpty() && changedShortcut == null) return null
        // Option filters that share an id merge into one entry: stars with [3] and stars with [4]
        // give stars [3, 4]. Button values go into one flat list without their filter ids, and
        // unselected filters and values are dropped.
        return FiltersRequestApiModel(
            optionFilters = filters.filterIsInstance<RawHotelFilter.OptionFilter>()
                .filter { it.isSelected }
                .groupBy({ it.id }, { filter -> filter.values.filter { it.isSelected }.map { it.id } })
                .map { (id, values) -> FiltersRequestApiModel.OptionFilterRequestApiModel(id, values.flatten()) },
            rangeFilters = filters.filterIsInstance<RawHotelFilter.RangeFilter>()
                .filter { it.isSelected }
                .map {
                    // Bounds are sent as Double, so 20..99 becomes 20.0 and 99.0.
                    FiltersRequestApiModel.RangeFilterRequestApiModel(
                        it.id,
                        it.range.start.toDouble(),
                        it.range.endInclusive.toDouble(),
                    )
                },
            buttonFilters = filters.filterIsInstance<RawHotelFilter.Button>()
                .filter { it.isSelected }
                .flatMap { filter -> filter.values.filter { it.isSelected }.map { it.id } },
            changedShortcut = changedShortcut?.id,
        )
    }
}
