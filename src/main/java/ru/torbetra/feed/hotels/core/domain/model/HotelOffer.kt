/*
 * Describes one hotel offer as a HotelElement: hotel facts, ratings, images, labels, nearby
 * places, one chosen room with its reservation offer, and query parameters for opening details.
 * Price and partner are read through roomOffer.reservationOffer, so each offer carries exactly one
 * priced room.
 */
package ru.torbetra.feed.hotels.core.domain.model

import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId
import ru.torbetra.feed.solution.foundation.domain.models.HotelType
import ru.torbetra.feed.solution.foundation.domain.models.Price

data class HotelOffer(
    val hotelName: String,
    val starRating: StarRating,
    val userRating: FeedbackRating?,
    val images: List<HotelImage>,
    val hotelType: HotelType?,
    val geoId: GeoPointId,
    val nightCount: Int,
    val guestsCount: Int,
    val nearestPlaces: List<HotelNearestPlace>,
    val roomOffer: RoomOffer,
    val location: Location,
    val labels: List<Label>,
    val hasStories: Boolean,
    val description: List<String>,
    val detailsQueryParams: Map<String, String>,
    val cityName: String,
    val locationId: GeoPointId,
    val selectionName: String,
) : HotelElement() {
    /**
     * Links the room name to the reservation offer that price and partner read.
     */
    data class RoomOffer(
        val name: String,
        val reservationOffer: RoomReservationOffer,
    )

    data class Label(
        val id: String,
        val imageUrl: String?,
        val title: String?,
        val backgroundColor: String,
        val textColor: String,
        val info: Info?,
    ) {
        data class Info(
            val title: String,
            val paragraphs: List<String>,
        )
    }

    /**
     * The narrow return type means callers get an exact present price without handling absence.
     */
    val price: Price.Present.Exact get() = roomOffer.reservationOffer.price

    val partner: RoomReservationOffer.Partner? get() = roomOffer.reservationOffer.partner
}
