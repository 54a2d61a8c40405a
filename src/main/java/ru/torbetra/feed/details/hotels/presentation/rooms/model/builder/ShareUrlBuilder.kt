/*
 * Builds a web link for sharing a hotel offer from the search params in
 * HotelDetailsSearchParamsHolder and the id from SearchIdProvider, both read when build is called.
 * The toShareUrl extension does the formatting: dates as yyyy-MM-dd, occupancy for a single room,
 * and fixed utm tags with the source screen as utm_content.
 */
package ru.torbetra.feed.details.hotels.presentation.rooms.model.builder

import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId
import javax.inject.Inject
import org.threeten.bp.format.DateTimeFormatter
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParams
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParamsHolder
import ru.torbetra.feed.details.hotels.domain.searchParams
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.foundation.models.SearchId

class ShareUrlBuilder @Inject constructor(
    private val searchIdProvider: SearchIdProvider,
    private val searchParamsHolder: HotelDetailsSearchParamsHolder
) {

    fun build(hotelId: GeoPointId, sourceScreen: String): String {
        return searchParamsHolder.searchParams
            .toShareUrl(hotelId.value.toString(), searchIdProvider.get(), sourceScreen)
    }

    companion object {
        private const val DATE_PATTERN = "yyyy-MM-dd"
        /**
         * The formatter is created once and shared by every call, which works because threetenbp
         * formatters are immutable.
         */
        private val formatter = DateTimeFormatter.ofPattern(DATE_PATTERN)

        fun HotelDetailsSearchParams.toShareUrl(
            hotelId: String,
            searchId: SearchId,
            sourceScreen: String
        ): String {
            val outDate = formatter.format(checkOutDate)
            val inDate = formatter.format(checkInDate)
            val adultsCount = adults.size
            // For two adults and children aged 5 and 9 the room value is 2.5-9. With no children
            // it is 2. with a trailing dot.
            val children = children.map { it.age }
            // Room occupancy: adults count, then children ages separated by "-"
            val room = "$adultsCount." + children.joinToString("-")

            // The hotel id goes in as geo_id, and only room index 0 is ever written.
            val url = "https://hotel.travel.example/offers/details?" +
                "&check_in=" + inDate +
                "&check_out=" + outDate +
                "&geo_id=" + hotelId +
                "&room[0]=" + room +
                "&search_id=" + searchId.value +
                "&utm_source=app_ptt_android" +
                "&utm_medium=special" +
                "&utm_content=" + sourceScreen

            return url
        }
    }
}
