/*
 * A named amenity group with an optional icon and its own amenity list.
 */
package ru.torbetra.feed.details.hotels.domain.hotel.models

data class HotelAmenityGroup(
    val name: String,
    val icon: String?,
    val amenities: List<Amenity>,
)
