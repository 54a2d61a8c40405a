/*
 * Turns domain search parameters into the options block of a hotel search request: the stay dates
 * as formatted strings, one guest room and a set of flags. All adults and children ages go into a
 * single room entry, so guests are never split across rooms.
 */
package ru.torbetra.feed.hotels.core.data.mapper.request

import javax.inject.Inject

import org.threeten.bp.format.DateTimeFormatter

import ru.torbetra.feed.hotels.core.data.api.model.request.HotelsRequestFlags
import ru.torbetra.feed.hotels.core.data.api.model.request.SearchOptionsRequestApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.GuestsRoomApiModel
import ru.torbetra.feed.hotels.core.domain.model.HotelOfferPartner
import ru.torbetra.feed.hotels.core.domain.model.search.HotelsSearchParams

internal class SearchOptionsRequestApiModelMapper @Inject constructor() {

    fun from(searchParams: HotelsSearchParams): SearchOptionsRequestApiModel =
        SearchOptionsRequestApiModel(
            checkinDate = searchParams.checkInDate.format(dateFormatter),
            checkoutDate = searchParams.checkOutDate.format(dateFormatter),
            guests = listOf(
                GuestsRoomApiModel(
                    adults = searchParams.adultCount,
                    children = searchParams.childrenAges
                )
            ),
            null,
            flags = buildFlags(searchParams)
        )

    private fun buildFlags(searchParams: HotelsSearchParams): HotelsRequestFlags {
        // Both Sutochno flags depend on this one check, so they are true only when SUTOCHNO is
        // among the additional offer partners. The search hash flag is always true.
        val shouldRequestSutochno = searchParams.additionalOfferPartners.contains(HotelOfferPartner.SUTOCHNO)
        return HotelsRequestFlags(
            shouldCheckSutochnoAvailability = shouldRequestSutochno,
            shouldCheckSutochnoExistence = shouldRequestSutochno,
            shouldRequestSearchHash = true
        )
    }

    companion object {

        /**
         * Check-in and check-out share this pattern and come out as zero-padded year-month-day
         * text. For example, month 3 is written as 03.
         */
        private val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    }
}
