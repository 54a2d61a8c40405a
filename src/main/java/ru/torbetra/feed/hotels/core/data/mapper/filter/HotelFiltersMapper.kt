/*
 * Turns the filters of a hotels page into the domain filters, with the shortcuts that stand for
 * an option or a button of them.
 */
package ru.torbetra.feed.hotels.core.data.mapper.filter

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.data.api.model.response.filter.FilterShortcutApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.filter.FiltersApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.filter.FiltersGroupApiModel
import ru.torbetra.feed.hotels.core.domain.model.filter.FilterId
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilter
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters
import ru.torbetra.feed.hotels.core.domain.model.filter.shortcut.HotelFilterShortcut

internal class HotelFiltersMapper @Inject constructor(
    private val rangeFilterMapper: HotelRangeFilterMapper,
    private val buttonFiltersMapper: HotelButtonFiltersMapper,
    private val optionFiltersMapper: HotelOptionFiltersMapper,
) {

    fun from(apiModel: FiltersApiModel): HotelFilters {
        val options = apiModel.optionFilters.map(optionFiltersMapper::from)
        val buttons = apiModel.buttonFilters.map(buttonFiltersMapper::from)
        // Ranges the range mapper rejects, such as one with an unknown unit, are dropped here.
        // They are then missing from ranges, from the id index and from every group.
        val ranges = apiModel.rangeFilters.mapNotNull(rangeFilterMapper::from)
        // Indexes filters of all three kinds by id. associateBy keeps the last of any duplicates,
        // so if an option and a range share an id, the range wins, because ranges are added last.
        val filtersById = buildList<HotelFilter<*>> { addAll(options); addAll(buttons); addAll(ranges) }.associateBy { it.id }
        // A missing shortcuts list counts as empty. Group filter ids with no match in the index
        // are skipped, so a group may end up with fewer filters or none, yet the group is kept.
        return HotelFilters(
            options = options,
            buttons = buttons,
            ranges = ranges,
            shortcuts = apiModel.shortcuts.orEmpty().mapNotNull { mapShortcut(it, options, buttons, apiModel.groups) },
            groups = apiModel.groups.map { group ->
                HotelFilters.Group(
                    id = FilterId(group.id),
                    name = group.name,
                    filters = group.filterIds.mapNotNull { filtersById[FilterId(it)] },
                )
            },
        )
    }

    private fun mapShortcut(
        apiModel: FilterShortcutApiModel,
        options: List<HotelFilter.Options>,
        buttons: List<HotelFilter.Buttons>,
        groups: List<FiltersGroupApiModel>,
    ): HotelFilterShortcut? {
        val filterId = FilterId(apiModel.filterId)
        // Options are tried first, so an id that belongs to both an option and a button filter
        // gives MultiChoice. An id of a range, or of no filter at all, gives null and the shortcut
        // is dropped.
        return when {
            options.any { it.id == filterId } -> HotelFilterShortcut.MultiChoice(
                apiModel.id, apiModel.name, filterId, apiModel.value, apiModel.isChecked, apiModel.isEnabled,
                groups.filter { apiModel.filterId in it.filterIds }.map { it.name },
            )
            buttons.any { it.id == filterId } -> HotelFilterShortcut.Button(
                apiModel.id, apiModel.name, filterId, apiModel.value, apiModel.isChecked, apiModel.isEnabled,
            )
            else -> null
        }
    }
}
