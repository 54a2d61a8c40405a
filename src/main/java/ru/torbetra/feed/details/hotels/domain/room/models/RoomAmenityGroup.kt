/*
 * Groups room amenities under a named group whose icon, unlike an amenity's, is required.
 */
package ru.torbetra.feed.details.hotels.domain.room.models

data class RoomAmenityGroup(
    val name: String,
    val id: String,
    val icon: String,
    val amenities: List<RoomAmenity>,
)
