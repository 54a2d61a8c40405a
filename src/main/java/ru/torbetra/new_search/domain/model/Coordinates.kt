/*
 * A point on the map, in degrees.
 */
package ru.torbetra.new_search.domain.model

data class Coordinates(
    val lat: Double,
    val lon: Double
)
