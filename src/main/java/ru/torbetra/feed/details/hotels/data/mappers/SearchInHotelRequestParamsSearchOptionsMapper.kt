/*
 * Builds the domain search options for an in-hotel search from the same search params. The dates
 * stay date objects rather than formatted strings, and all guests are packed into one room.
 */
package ru.torbetra.feed.details.hotels.data.mappers

import javax.inject.Inject
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParams
import ru.torbetra.feed.details.hotels.domain.hotel.models.SearchInHotelRequestParams

class SearchInHotelRequestParamsSearchOptionsMapper @Inject constructor() {
    fun map(searchParams: HotelDetailsSearchParams): SearchInHotelRequestParams.SearchOptions {
        return SearchInHotelRequestParams.SearchOptions(
            checkInDate = searchParams.checkInDate,
            checkOutDate = searchParams.checkOutDate,
            guestsRoom = SearchInHotelRequestParams.GuestsRoom(
                adultCount = searchParams.adults.size,
                children = searchParams.children.map { it.age },
            )
        )
    }
}
