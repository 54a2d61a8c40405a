/*
 * Turns search form widget outputs into ChangeSearchOption outputs for the hotel-details flow. The
 * current search parameters come from HotelDetailsSearchParamsHolder, and the injected mapper
 * turns them into request search options. Each output combines those options, the option the user
 * wants to change and the hotel geo id.
 */
package ru.torbetra.feed.details.hotels.coordinator.delegate

import javax.inject.Inject

import ru.torbetra.feed.details.hotels.data.mappers.SearchInHotelRequestParamsSearchOptionsMapper
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParamsHolder
import ru.torbetra.feed.details.hotels.domain.searchParams
import ru.torbetra.feed.details.hotels.domain.hotel.models.SearchInHotelRequestParams
import ru.torbetra.feed.details.hotels.presentation.search_form.SearchFormParam
import ru.torbetra.feed.details.hotels.presentation.search_form.SearchFormWidgetOutput
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowOutput

class SearchFormWidgetDelegate @Inject constructor(
    private val searchParamsHolder: HotelDetailsSearchParamsHolder,
    private val searchOptionsMapper: SearchInHotelRequestParamsSearchOptionsMapper,
) {

    /**
     * A getter, not a stored value: every read fetches the holder's current params and maps them
     * again, so the options always reflect the latest search.
     */
    private val searchOptions: SearchInHotelRequestParams.SearchOptions
        get() = searchOptionsMapper.map(
            searchParamsHolder.searchParams
        )

    operator fun invoke(
        output: SearchFormWidgetOutput,
        solutionOutput: (HotelDetailsFlowOutput) -> Unit,
    ) {
        when (output) {
            is SearchFormWidgetOutput.ChangeSearchParam -> {
                // The holder is read twice here, once through searchOptions and once for
                // hotelGeoId, so both values come from its state at the time this output is
                // handled.
                solutionOutput(
                    HotelDetailsFlowOutput.ChangeSearchOption(
                        searchOptions = searchOptions,
                        optionToChange = output.value.toOption(),
                        geoId = searchParamsHolder.searchParams.hotelGeoId
                    )
                )
            }
        }
    }

    /**
     * A one-to-one mapping from the form's field to the flow option; the combined check-in/out
     * field maps to its own CHECK_IN_OUT_DATE option and is not split into two.
     */
    private fun SearchFormParam.toOption(): HotelDetailsFlowOutput.ChangeSearchOption.Option {
        return when (this) {
            SearchFormParam.CheckInDate -> HotelDetailsFlowOutput.ChangeSearchOption.Option.CHECK_IN_DATE
            SearchFormParam.CheckOutDate -> HotelDetailsFlowOutput.ChangeSearchOption.Option.CHECK_OUT_DATE
            SearchFormParam.CheckInOutDate -> HotelDetailsFlowOutput.ChangeSearchOption.Option.CHECK_IN_OUT_DATE
            SearchFormParam.Guests -> HotelDetailsFlowOutput.ChangeSearchOption.Option.GUESTS
        }
    }
}
