/*
 * Immutable record of one saved hotel, with non-empty ids and an optional image.
 */
package ru.torbetra.favourite.domain.hotel.model

import ru.torbetra.foundation.models.NonEmptyString

data class HotelFavourite(
  val hotelId: NonEmptyString,
  val locationId: NonEmptyString,
  val hotelName: String,
  val localityName: String,
  val imageUrl: String?,
)
