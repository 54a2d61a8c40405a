/*
 * All filters of a hotels search, with the shortcuts that stand for some of them. The filters screen
 * reads them as the list of their named groups, in the order the search gives.
 */
package ru.torbetra.feed.hotels.core.domain.model.filter

import ru.torbetra.feed.hotels.core.domain.model.filter.shortcut.HotelFilterShortcut

data class HotelFilters(
    val options: List<HotelFilter.Options>,
    val buttons: List<HotelFilter.Buttons>,
    val ranges: List<HotelRangeFilter<*>>,
    val shortcuts: List<HotelFilterShortcut>,
    val groups: List<Group> = emptyList(),
) : List<HotelFilters.Group> by groups {

    /** A named group of filters, as the filters screen shows it. */
    data class Group(
        val id: FilterId,
        val name: String,
        val filters: List<HotelFilter<*>>,
    )

    /** The ids of the grouped filters that have a unit chosen. */
    val appliedGroupIds: Set<FilterId>
        get() = groups.flatMap { it.filters }.filter { it.isApplied }.mapTo(mutableSetOf()) { it.id }

    /** How many groups have a filter with a unit chosen. */
    val appliedFilterGroupsCount: Int
        get() = groups.count { group -> group.filters.any { it.isApplied } }

    fun findFilterFromGroup(filterId: FilterId): HotelFilter<*>? =
        groups.firstNotNullOfOrNull { group -> group.filters.firstOrNull { it.id == filterId } }

    /** These filters with the filter of the same id, wherever it stands, replaced by the given one. */
    fun withFilter(filter: HotelFilter<*>): HotelFilters = copy(
        options = options.map { if (filter is HotelFilter.Options && it.id == filter.id) filter else it },
        buttons = buttons.map { if (filter is HotelFilter.Buttons && it.id == filter.id) filter else it },
        ranges = ranges.map { if (filter is HotelRangeFilter<*> && it.id == filter.id) filter else it },
        groups = groups.map { group -> group.copy(filters = group.filters.map { if (it.id == filter.id) filter else it }) },
    )

    companion object {
        val EMPTY = HotelFilters(emptyList(), emptyList(), emptyList(), emptyList())
    }
}
