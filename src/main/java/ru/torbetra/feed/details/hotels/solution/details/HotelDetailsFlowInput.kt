/*
 * Commands the host pushes into the running details flow. ChangeSearchOptions hands the flow a new
 * set of hotel search options.
 */
package ru.torbetra.feed.details.hotels.solution.details

import kotlin.jvm.JvmInline
import ru.torbetra.feed.details.hotels.domain.hotel.models.SearchInHotelRequestParams

sealed interface HotelDetailsFlowInput {
    @JvmInline
    value class ChangeSearchOptions(val searchOptions: SearchInHotelRequestParams.SearchOptions) : HotelDetailsFlowInput {
        val value: SearchInHotelRequestParams.SearchOptions get() = searchOptions
    }
}
