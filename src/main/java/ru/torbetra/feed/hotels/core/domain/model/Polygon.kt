/*
 * The visible area of the map, by its four corners.
 */
package ru.torbetra.feed.hotels.core.domain.model

data class Polygon(
    val topLeft: Location,
    val topRight: Location,
    val bottomRight: Location,
    val bottomLeft: Location,
) {
    val points: List<Location>
        get() = listOf(topLeft, topRight, bottomRight, bottomLeft)
}
