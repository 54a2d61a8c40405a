/*
 * A single amenity; its icon is optional, so a name may appear alone.
 */
package ru.torbetra.feed.details.hotels.domain.hotel.models

data class Amenity(
    val name: String,
    val icon: String?,
)
