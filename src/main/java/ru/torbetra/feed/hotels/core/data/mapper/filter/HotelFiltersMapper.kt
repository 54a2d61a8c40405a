/*
 * Turns the filters of a hotels page into the domain filters, with the shortcuts that stand for
 * an option or a button of them.
 */
package ru.torbetra.feed.hotels.core.data.mapper.filter

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.data.api.model.response.filter.FilterShortcutApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.filter.FiltersApiModel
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
        return HotelFilters(
            options = options,
            buttons = buttons,
            ranges = apiModel.rangeFilters.mapNotNull(rangeFilterMapper::from),
            shortcuts = apiModel.shortcuts.orEmpty().mapNotNull { mapShortcut(it, options, buttons) },
        )
    }

    private fun mapShortcut(
        apiModel: FilterShortcutApiModel,
        options: List<HotelFilter.Options>,
        buttons: List<HotelFilter.Buttons>,
    ): HotelFilterShortcut? {
        val filterId = FilterId(apiModel.filterId)
        return when {
            options.any { it.id == filterId } -> HotelFilterShortcut.MultiChoice(
                apiModel.id, apiModel.name, filterId, apiModel.value, apiModel.isChecked, apiModel.isEnabled,
            )
            buttons.any { it.id == filterId } -> HotelFilterShortcut.Button(
                apiModel.id, apiModel.name, filterId, apiModel.value, apiModel.isChecked, apiModel.isEnabled,
            )
            else -> null
        }
    }
}
