/*
 * The centre of the searched place, where the map opens; absent when the server sends none.
 */
package ru.torbetra.feed.hotels.core.domain.model

data class GeoCenter(
    val location: Location?,
)
