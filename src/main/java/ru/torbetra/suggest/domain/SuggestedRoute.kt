/*
 * A route that the suggest list offers, one subtype per product's data source. The direction is
 * set after loading (setFrom), so the same route can be saved as an origin or a destination.
 */
package ru.torbetra.suggest.domain

import java.io.Serializable

/**
 * It is Serializable so that the recent list can be stored through Java serialization. The
 * direction flag is a field, so it is written and read back with the route.
 */
sealed class SuggestedRoute : Serializable {

    abstract val commonGeoId: String?
    abstract val countryName: String?

    private var from: Boolean = false

    /**
     * The flag lives in the class body, not in a constructor. As a result, data class equals,
     * hashCode and copy ignore it: routes differing only in direction are equal, and copy() resets
     * the flag to false.
     */
    val isFrom: Boolean
        get() = from

    /**
     * Changes the route in place, so every list holding this same object sees the new direction.
     */
    fun setFrom(isFrom: Boolean) {
        from = isFrom
    }

    /**
     * The common route. It carries every product's id, and its coordinates are never null.
     */
    data class Ptt(
        override val commonGeoId: String?,
        val busId: String?,
        val aviaId: String?,
        val railwayId: String?,
        val geoType: String?,
        val cityName: String?,
        val cityCode: String?,
        override val countryName: String?,
        val regionName: String?,
        val lat: Double,
        val lon: Double,
        val hasHotels: Boolean?
    ) : SuggestedRoute()

    /**
     * Its title for query matching is stationName.
     */
    data class Train(
        override val commonGeoId: String?,
        val geoType: String?,
        val stationName: String?,
        val stationNumber: String?,
        override val countryName: String?,
        val regionName: String?
    ) : SuggestedRoute()

    /**
     * airportsCount is never null; the mapper turns a missing count into 0.
     */
    data class Avia(
        override val commonGeoId: String?,
        val commonGeoType: String?,
        val cityId: String?,
        val cityName: String?,
        val cityCode: String?,
        override val countryName: String?,
        val countryCode: String?,
        val countryId: String?,
        val airportsCount: Int
    ) : SuggestedRoute()

    /**
     * Its coordinates are never null.
     */
    data class Bus(
        override val commonGeoId: String?,
        val busId: String?,
        val geoType: String?,
        val cityName: String?,
        override val countryName: String?,
        val regionName: String?,
        val lat: Double,
        val lon: Double
    ) : SuggestedRoute()
}
