/*
 * Bundles the hotel, its location, the check-in and check-out dates and the guests of one room
 * into a search request. Every nested class is Serializable too, so the whole request can be
 * serialized as one value.
 */
package ru.torbetra.feed.details.hotels.domain.hotel.models

import java.io.Serializable

import org.threeten.bp.LocalDate

import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId

data class SearchInHotelRequestParams(
    val hotelId: GeoPointId,
    val hotelLocationId: GeoPointId,
    val searchOptions: SearchOptions,
) : Serializable {
    data class SearchOptions(
        val checkInDate: LocalDate,
        val checkOutDate: LocalDate,
        val guestsRoom: GuestsRoom,
    ) : Serializable

    data class GuestsRoom(
        val adultCount: Int,
        // ages of the children
        val children: List<Int>?,
    ) : Serializable
}
