/*
 * Holds a point as longitude and latitude values that Java serialization can write.
 */
package ru.torbetra.feed.details.hotels.domain.hotel.models

import java.io.Serializable

data class Location (
    val longitude: Double,
    val latitude: Double
): Serializable
