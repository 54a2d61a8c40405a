/*
 * Converts domain hotel search parameters into the API request body for a search inside one hotel.
 * Both dates are rendered as strings by one shared formatter. All guests are packed into a single
 * room entry. The query parameters come from the injected flow config, not from the search params.
 */
package ru.torbetra.feed.details.hotels.data.mappers

import javax.inject.Inject
import org.threeten.bp.format.DateTimeFormatter
import ru.torbetra.feed.details.hotels.data.api.models.request.SearchInHotelRequestApiModel
import ru.torbetra.feed.details.hotels.data.api.models.request.SearchOptionsRequestApiModel
import ru.torbetra.feed.details.hotels.data.api.models.response.GuestsRoomApiModel
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParams
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowConfig
import ru.torbetra.foundation.models.collections.toNonEmptyMapOrNull

class SearchInHotelRequestMapperImpl @Inject constructor(
    private val hotelDetailsFlowConfig: HotelDetailsFlowConfig,
) : SearchInHotelRequestMapper {

    companion object {
        private const val DATE_PATTERN = "yyyy-MM-dd"
        /**
         * Built once in the companion object and reused by every call, since a threetenbp
         * formatter is immutable.
         */
        private val formatter = DateTimeFormatter.ofPattern(DATE_PATTERN)
    }

    override fun map(searchParams: HotelDetailsSearchParams): SearchInHotelRequestApiModel {
        return SearchInHotelRequestApiModel(
            geoId = searchParams.hotelGeoId.value,
            options = SearchOptionsRequestApiModel(
                checkInDate = searchParams.checkInDate.format(formatter),
                checkOutDate = searchParams.checkOutDate.format(formatter),
                guests = listOf(
                    GuestsRoomApiModel(
                        adultCount = searchParams.adults.size,
                        children = searchParams.children.map {
                            it.age
                        },
                    ),
                ),
            ),
            detailsQueryParams = hotelDetailsFlowConfig.detailsQueryParams.toNonEmptyMapOrNull(),
        )
    }
}
