/*
 * A point of a feed search. A universal point, from the search form or an app link, carries its
 * id in every product's catalogue; the others belong to one transport's search alone. Each has a
 * city name and may have the id of its place in the common geo database.
 */
package ru.torbetra.feed.solution.foundation.domain.models

import java.io.Serializable
import ru.torbetra.foundation.models.GeoType

sealed interface GeoPoint : Serializable {
    val cityName: String
    val commonGeoId: String?

    data class Universal(
        val aviaId: String,
        val trainId: String,
        val busId: String,
        val hotelsId: String,
        val cityCode: String,
        override val cityName: String,
        val commonGeoType: GeoType?,
        override val commonGeoId: String?,
    ) : GeoPoint

    data class Avia(
        val cityId: String,
        val cityCode: String,
        override val cityName: String,
        override val commonGeoId: String?,
    ) : GeoPoint

    data class Train(
        val stationNumber: String,
        val stationName: String,
        override val cityName: String,
        override val commonGeoId: String?,
    ) : GeoPoint

    data class Bus(
        val stationId: String,
        override val cityName: String,
        override val commonGeoId: String?,
    ) : GeoPoint
}
