/*
 * A point of the search form, with its ids in each product's catalogue. uid 0 is the origin and
 * 1 the destination; higher uids are the cached recent points.
 */
package ru.torbetra.search.domain.model

import java.io.Serializable
import ru.torbetra.foundation.models.GeoType

data class GeoPoint(
    val uid: Long,
    val busId: String,
    val aviaId: String,
    val trainId: String,
    val commonGeoId: String?,
    val commonGeoType: GeoType?,
    val cityName: String,
    val countryName: String,
    val regionName: String,
    val lat: Double,
    val lon: Double,
    val stationNumber: String,
    val stationName: String,
    val airportName: String,
    val aviaCode: String,
    val airportsCount: Int,
    val cityId: String,
    val cityCode: String,
    val countryId: String,
    val countryCode: String,
    val hasHotels: Boolean
) : Serializable
