/*
 * Models a chosen search point as one of four variants, Train, Bus, Avia or All, each with a
 * direction, an optional geo type and a country name, plus its own ids and display fields. Because
 * the interface is sealed, a when over NewSearchGeoPoint can cover all four variants without an
 * else branch. The Train and All companions build blank points for a given direction, with every
 * string empty and every id null.
 */
package ru.torbetra.new_search.domain.model

import ru.torbetra.foundation.models.GeoType

/**
 * These members are shared by every variant; geoType may be null, and countryName is never null
 * but is empty in the blank points.
 */
sealed interface NewSearchGeoPoint {
    val direction: GeoPointDirection
    val geoType: GeoType?
    val countryName: String

    /**
     * Only geoType and trainId have defaults, so the station and region strings must always be
     * passed.
     */
    data class Train(override val direction: GeoPointDirection,
                     override val geoType: GeoType? = null,
                     override val countryName: String,
                     val trainId: TrainId? = null,
                     val stationNumber: String,
                     val stationName: String,
                     val regionName: String) : NewSearchGeoPoint {
        companion object {
            /**
             * Two calls with the same direction return equal objects, because data-class equality
             * compares every property.
             */
            fun getEmptyTrainByDirection(direction: GeoPointDirection) = Train(
                direction = direction,
                stationNumber = "",
                stationName = "",
                regionName = "",
                countryName = "",
                trainId = null,
                geoType = null
            )
        }
    }

    /**
     * A bus point is identified by an optional busId plus city and region names; coordinates may
     * be absent.
     */
    data class Bus(override val direction: GeoPointDirection,
                   override val geoType: GeoType? = null,
                   override val countryName: String,
                   val busId: BusId? = null,
                   val cityName: String,
                   val regionName: String,
                   val coordinates: Coordinates? = null) : NewSearchGeoPoint

    /**
     * airportsCount has no default, and nothing here keeps it from being negative.
     */
    data class Avia(override val direction: GeoPointDirection,
                    override val geoType: GeoType? = null,
                    override val countryName: String,
                    val aviaId: AviaId? = null,
                    val cityCode: String,
                    val cityName: String,
                    val countryId: CountryId? = null,
                    val countryCode: String,
                    val airportsCount: Int) : NewSearchGeoPoint

    /**
     * A single point can hold train, avia and bus ids together with a commonGeoId; hasHotels has
     * no default.
     */
    data class All(override val direction: GeoPointDirection,
                   override val geoType: GeoType? = null,
                   override val countryName: String,
                   val trainId: TrainId? = null,
                   val aviaId: AviaId? = null,
                   val busId: BusId? = null,
                   val commonGeoId: GeoId? = null,
                   val cityCode: String,
                   val cityName: String,
                   val regionName: String,
                   val hasHotels: Boolean,
                   val coordinates: Coordinates? = null) : NewSearchGeoPoint {
        companion object {
            /**
             * Coordinates are left at their default of null, and hasHotels is false.
             */
            fun getEmptyAllByDirection(direction: GeoPointDirection) = All(direction = direction,
                                                                           commonGeoId = null,
                                                                           geoType = null,
                                                                           regionName = "",
                                                                           countryName = "",
                                                                           cityName = "",
                                                                           cityCode = "",
                                                                           hasHotels = false,
                                                                           busId = null,
                                                                           trainId = null,
                                                                           aviaId = null)
        }
    }
}
