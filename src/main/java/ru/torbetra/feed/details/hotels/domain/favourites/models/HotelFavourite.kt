/*
 * Holds a favourite hotel as a hotel and location id pair, plus display name, locality and
 * optional image.
 */
package ru.torbetra.feed.details.hotels.domain.favourites.models

import ru.torbetra.foundation.models.NonEmptyString

data class HotelFavourite(
    val hotelId: NonEmptyString,
    val locationId: NonEmptyString,
    val hotelName: String,
    val localityName: String,
    val imageUrl: String?,
)
