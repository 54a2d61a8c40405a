/*
 * Holds a hotel's geographic coordinates, geoId and address, where only localityName may be null.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal

data class HotelLocation(
  val geoId: String,
  val latitude: Double,
  val longitude: Double,
  val localityName: String?,
  val address: String
)
