/*
 * Describes one room type in a hotel, with its photos, amenities, stay length and guest count, and
 * at least one reservation offer, from which the lowest price is derived.
 */
package ru.torbetra.feed.details.hotels.domain.hotel.models

import ru.torbetra.feed.details.hotels.domain.base.HotelImage
import ru.torbetra.feed.details.hotels.domain.room.models.ReservationOffer
import ru.torbetra.feed.details.hotels.domain.room.models.RoomAmenity
import ru.torbetra.feed.details.hotels.domain.room.models.RoomAmenityGroup
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.collections.list.NonEmptyList

data class RoomOffer(
    val id: String,
    val name: String,
    val roomProperties: NonEmptyString?,
    val description: NonEmptyString?,
    val imgPreviewUrl: String?,
    val imgUrls: List<String>,
    val images: List<HotelImage>,
    val amenities: List<RoomAmenity>,
    val amenityGroups: List<RoomAmenityGroup>,
    val nightsCount: Int,
    val guestsCount: Int,
    val reservationOffers: NonEmptyList<ReservationOffer>,
) {
    /**
     * Computed on first read and then cached, without synchronization. Because reservationOffers
     * is a NonEmptyList, minBy always finds an element. For example, offers priced 5000 and 4200
     * yield the 4200 offer's price.
     */
    val minPrice: Price.Present by lazy(LazyThreadSafetyMode.NONE) {
        reservationOffers.minBy { it.price.amount }.price
    }
}
