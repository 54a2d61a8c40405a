/*
 * A search point with its ids in each product's search and its names, as deep links carry it.
 */
package ru.torbetra.core.ext

import java.io.Serializable

data class Location(
    val aviacheapId: String?,
    val trainSearchId: String?,
    val busId: String?,
    val hotelSearchId: String?,
    val geoId: String?,
    val cityName: String?,
    val airportCode: String?,
    val countryName: String? = null,
) : Serializable
