/*
 * Wraps the stay dates and guest composition into the search options of a hotel search request,
 * with all guests placed in a single room. Values pass through unchanged, with no checks on dates
 * or counts. SolutionScope makes the injected instance shared within that scope.
 */
package ru.torbetra.feed.solution.domain.offers.mappers

import javax.inject.Inject

import org.threeten.bp.LocalDate

import ru.torbetra.feed.details.hotels.domain.hotel.models.SearchInHotelRequestParams
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class HotelDetailsSearchOptionsMapper @Inject constructor() {
    fun map(
        checkInDate: LocalDate,
        checkOutDate: LocalDate,
        adultCount: Int,
        childrenAges: List<Int>,
    ): SearchInHotelRequestParams.SearchOptions {
        return SearchInHotelRequestParams.SearchOptions(
            checkInDate = checkInDate,
            checkOutDate = checkOutDate,
            guestsRoom = SearchInHotelRequestParams.GuestsRoom(adultCount = adultCount, children = childrenAges),
        )
    }
}
