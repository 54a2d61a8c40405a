/*
 * Declares how hotel details search parameters are turned into the search-in-hotel request body.
 */
package ru.torbetra.feed.details.hotels.data.mappers

import ru.torbetra.feed.details.hotels.data.api.models.request.SearchInHotelRequestApiModel
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParams

interface SearchInHotelRequestMapper {
  fun map(searchParams: HotelDetailsSearchParams): SearchInHotelRequestApiModel
}
