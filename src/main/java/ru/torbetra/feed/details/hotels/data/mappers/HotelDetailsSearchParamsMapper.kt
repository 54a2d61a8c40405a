/*
 * Builds HotelDetailsSearchParams for one hotel from its geo id and the chosen search options. The
 * check-in and check-out dates are copied unchanged, and only the guest and room data is
 * converted, through the injected VoyagersMapper.
 */
package ru.torbetra.feed.details.hotels.data.mappers

import ru.torbetra.feed.solution.foundation.domain.models.HotelGeoId
import javax.inject.Inject

import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParams
import ru.torbetra.feed.details.hotels.domain.hotel.models.SearchInHotelRequestParams

class HotelDetailsSearchParamsMapper @Inject constructor(
    private val voyagersMapper: VoyagersMapper
) {
    fun map(
        hotelGeoId: HotelGeoId,
        searchOptions: SearchInHotelRequestParams.SearchOptions
    ): HotelDetailsSearchParams {
        return HotelDetailsSearchParams(
            hotelGeoId = hotelGeoId,
            checkInDate = searchOptions.checkInDate,
            checkOutDate = searchOptions.checkOutDate,
            voyagers = voyagersMapper.map(searchOptions.guestsRoom)
        )
    }
}
