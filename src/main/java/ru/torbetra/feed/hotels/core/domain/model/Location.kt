/*
 * A point on the map.
 */
package ru.torbetra.feed.hotels.core.domain.model

data class Location(
    val longitude: Double,
    val latitude: Double,
)
