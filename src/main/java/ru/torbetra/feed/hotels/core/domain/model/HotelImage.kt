/*
 * A hotel photo in its sizes; the medium one is always there.
 */
package ru.torbetra.feed.hotels.core.domain.model

data class HotelImage(
    val smallUrl: String?,
    val mediumUrl: String,
    val largeUrl: String?,
)
