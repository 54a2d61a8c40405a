/*
 * Turns the filter list of a hotel search response into a FilterState keyed by filter id.
 * mapFilter picks a domain shape for each filter kind: plain buttons become toggles, ranges become
 * range filters, and checkbox and radio-button lists become toggle groups built by mapFilters.
 * Filters with no id and filters of unknown kind are dropped. Every filter starts inactive or
 * fully open, except a radio group's default option.
 */
package ru.torbetra.feed.details.hotels.data.mappers

import javax.inject.Inject

import ru.torbetra.feed.details.hotels.data.api.models.response.CheckboxFilterOptionsApiModel
import ru.torbetra.feed.details.hotels.data.api.models.response.FilterApiModel
import ru.torbetra.feed.details.hotels.data.api.models.response.FilterOptionApiModel
import ru.torbetra.feed.details.hotels.data.api.models.response.FilterRangeValueApiModel
import ru.torbetra.feed.details.hotels.data.api.models.response.RadioButtonFilterOptionsApiModel
import ru.torbetra.feed.details.hotels.data.api.models.response.SearchInHotelResponseApiModel
import ru.torbetra.feed.details.hotels.domain.filter.Filter
import ru.torbetra.feed.details.hotels.domain.filter.FilterId
import ru.torbetra.feed.details.hotels.domain.filter.FilterState
import ru.torbetra.feed.details.hotels.domain.filter.RangeFilter
import ru.torbetra.feed.details.hotels.domain.filter.ToggleFilter
import ru.torbetra.feed.details.hotels.domain.filter.ToggleFilterGroup

class ReservationOfferFilterStateMapper @Inject constructor() {

    fun map(apiModel: SearchInHotelResponseApiModel): FilterState {
        val filters = apiModel.filters
            .mapNotNull { filterApiModel ->
                mapFilter(filterApiModel)
            }
            .associateBy { it.id }
        return FilterState(filters)
    }

    private fun mapFilter(apiModel: FilterApiModel): Filter? {
        val filterId = apiModel.getFilterId() ?: return null
        val name = apiModel.name

        return when (apiModel) {
            is FilterApiModel.Button -> mapToggleFilter(filterId, name)
            is FilterApiModel.Range -> mapRangeFilter(filterId, name, apiModel.value)
            is FilterApiModel.Checkbox -> mapCheckboxGroup(filterId, name, apiModel.value)
            is FilterApiModel.RadioButton -> mapRadiobuttonGroup(filterId, name, apiModel.value)
            FilterApiModel.Unknown -> null
        }
    }

    /**
     * Defaults to inactive; only mapFilters passes true, and only for a radio group's default
     * option.
     */
    private fun mapToggleFilter(
        id: FilterId,
        name: String,
        isActivated: Boolean = false,
    ): ToggleFilter {
        return ToggleFilter(
            id = id,
            name = name,
            isActivated = isActivated,
        )
    }

    private fun mapRangeFilter(
        id: FilterId,
        name: String,
        value: FilterRangeValueApiModel,
    ): RangeFilter {
        // The active range starts equal to the full range, so a response range of 1000 to 5000
        // yields range and activeRange both 1000..5000, meaning nothing is narrowed yet.
        val range = value.min..value.max
        return RangeFilter(
            id = id,
            name = name,
            availableRange = range,
            selectedRange = range,
        )
    }

    private fun mapCheckboxGroup(
        id: FilterId,
        name: String,
        value: CheckboxFilterOptionsApiModel,
    ): ToggleFilterGroup {
        // Inclusion with no default means any number of options may be chosen and all of them
        // start off.
        return ToggleFilterGroup(
            id = id,
            name = name,
            filters = mapFilters(value.options),
            type = ToggleFilterGroup.SelectionType.Inclusion,
            defaultFilterId = null,
        )
    }

    private fun mapRadiobuttonGroup(
        id: FilterId,
        name: String,
        value: RadioButtonFilterOptionsApiModel,
    ): ToggleFilterGroup {
        // If the default id matches none of the options, the group still records it, but no option
        // starts activated.
        val defaultFilterId = value.defaultId?.value?.let(::FilterId)

        return ToggleFilterGroup(
            id = id,
            name = name,
            filters = mapFilters(
                apiModels = value.options,
                defaultFilterId = defaultFilterId
            ),
            type = ToggleFilterGroup.SelectionType.Exclusion,
            defaultFilterId = defaultFilterId
        )
    }

    private fun mapFilters(
        apiModels: List<FilterOptionApiModel>,
        defaultFilterId: FilterId? = null,
    ): Map<FilterId, ToggleFilter> {
        // mutableMapOf keeps insertion order, so options stay in response order. A repeated option
        // id replaces the earlier option's value while keeping its first position.
        val filters = mutableMapOf<FilterId, ToggleFilter>()
        for (optionApiModel in apiModels) {
            // Options without an id are skipped
            val filterId = optionApiModel.getFilterId() ?: continue
            val filter = mapToggleFilter(
                id = filterId,
                name = optionApiModel.name,
                isActivated = filterId == defaultFilterId
            )
            filters[filterId] = filter
        }
        return filters
    }

    private fun FilterApiModel.getFilterId(): FilterId? {
        return id?.value?.let(::FilterId)
    }

    private fun FilterOptionApiModel.getFilterId(): FilterId? {
        return id?.value?.let(::FilterId)
    }
}
