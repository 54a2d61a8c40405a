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
        if (filters.isEmpty() && changedShortcut == null) return null
        return FiltersRequestApiModel(
            optionFilters = filters.filterIsInstance<RawHotelFilter.OptionFilter>()
                .groupBy({ it.id }, { it.value })
                .map { (id, values) -> FiltersRequestApiModel.OptionFilterRequestApiModel(id, values) },
            rangeFilters = filters.filterIsInstance<RawHotelFilter.RangeFilter>()
                .map { FiltersRequestApiModel.RangeFilterRequestApiModel(it.id, it.from, it.to) },
            buttonFilters = filters.filterIsInstance<RawHotelFilter.Button>().map { it.value },
            changedShortcut = changedShortcut?.id,
        )
    }
}
