/*
 * Holds one room amenity's id, name and an icon that may be null.
 */
package ru.torbetra.feed.details.hotels.domain.room.models

data class RoomAmenity(
    val id: String,
    val name: String,
    val icon: String?,
)
