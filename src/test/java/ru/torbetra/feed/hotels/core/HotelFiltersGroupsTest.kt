/*
 * Decodes a filters response and maps it with HotelFiltersMapper into named groups. It checks the
 * group order and which filters count as applied. It then checks one option filter and turns the
 * changed filters back into a request model through HotelRawFiltersMapper and
 * HotelFiltersToRequestApiModelMapper. The test asserts that both the changed options and the
 * range choice from the response reach the request.
 */
package ru.torbetra.feed.hotels.core

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.torbetra.feed.hotels.core.data.api.model.response.filter.FiltersApiModel
import ru.torbetra.feed.hotels.core.data.mapper.filter.HotelButtonFiltersMapper
import ru.torbetra.feed.hotels.core.data.mapper.filter.HotelFiltersMapper
import ru.torbetra.feed.hotels.core.data.mapper.filter.HotelOptionFiltersMapper
import ru.torbetra.feed.hotels.core.data.mapper.filter.HotelRangeFilterMapper
import ru.torbetra.feed.hotels.core.data.mapper.filter.HotelRawFiltersMapper
import ru.torbetra.feed.hotels.core.data.mapper.request.HotelFiltersToRequestApiModelMapper
import ru.torbetra.feed.hotels.core.domain.model.filter.FilterId
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilter

/** A search's filters come in their named groups, and the chosen ones go back in the next request. */
class HotelFiltersGroupsTest {

    /**
     * ignoreUnknownKeys lets the JSON hold fields the models lack. With explicitNulls off, absent
     * nullable fields decode as null.
     */
    private val json = Json { ignoreUnknownKeys = true; explicitNulls = false }

    /**
     * Two groups name one filter each. Option "5" is checked and "4" is not. The price range has a
     * selected_min but no selected_max.
     */
    private val response = """
        {"groups": [{"id": "g1", "name": "Stars", "filter_ids": ["stars"]}, {"id": "g2", "name": "Price", "filter_ids": ["price"]}],
         "option_filters": [{"id": "stars", "name": "Stars", "multi_choice": true,
             "options": [{"value": "4", "name": "4 stars"}, {"value": "5", "name": "5 stars", "is_checked": true}]}],
         "range_filters": [{"id": "price", "name": "Price", "unit": "money", "min": 1000, "max": 9000, "selected_min": 2000}],
         "button_filters": []}
    """

    @Test
    fun groupedFiltersAndTheirChoiceGoToTheRequest() {
        val filters = HotelFiltersMapper(HotelRangeFilterMapper(), HotelButtonFiltersMapper(), HotelOptionFiltersMapper())
            .from(json.decodeFromString(FiltersApiModel.serializer(), response))

        assertEquals(listOf("Stars", "Price"), filters.map { it.name })
        // The set holds filter ids, not the group ids "g1" and "g2". Both filters have a choice in
        // the response: 5 stars checked and a price minimum.
        assertEquals(setOf(FilterId("stars"), FilterId("price")), filters.appliedGroupIds)

        // Checking the 4 stars too: both values go to the request, with the narrowed price
        val stars = filters.findFilterFromGroup(FilterId("stars")) as HotelFilter.Options
        // withFilter puts back the stars filter with every option checked.
        val changed = filters.withFilter(stars.copy(options = stars.options.map { it.copy(isChecked = true) }))
        // The !! makes the test fail if the mapper returns null for these filters.
        val request = HotelFiltersToRequestApiModelMapper().map(HotelRawFiltersMapper().from(changed), null)!!

        // Values follow the option order, so "4" comes before "5".
        assertEquals(listOf("4", "5"), request.optionFilters.single().values)
        // from is the chosen minimum 2000 and to is the range maximum 9000, because no
        // selected_max was given.
        assertEquals(2000.0 to 9000.0, request.rangeFilters.single().let { it.from to it.to })
    }
}
