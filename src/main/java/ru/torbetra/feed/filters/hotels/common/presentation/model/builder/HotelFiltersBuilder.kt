/*
 * Entry point that turns hotel filters into screen list items by delegating to the group builder
 * and returning its result through toList.
 */
package ru.torbetra.feed.filters.hotels.common.presentation.model.builder

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class HotelFiltersBuilder @Inject constructor(
    private val itemsGroupsBuilder: HotelFilterItemsGroupBuilder
) {

    fun build(filters: HotelFilters): List<ListItem> {
        return itemsGroupsBuilder.build(filters).toList()
    }
}
