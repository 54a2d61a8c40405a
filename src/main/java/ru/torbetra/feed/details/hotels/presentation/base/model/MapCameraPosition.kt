/*
 * Map camera target given by latitude and longitude; zoom, azimuth and tilt may each be null.
 */
package ru.torbetra.feed.details.hotels.presentation.base.model

data class MapCameraPosition(
  val latitude: Double,
  val longitude: Double,
  val zoom: Float?,
  val azimuth: Float?,
  val tilt: Float?
)
