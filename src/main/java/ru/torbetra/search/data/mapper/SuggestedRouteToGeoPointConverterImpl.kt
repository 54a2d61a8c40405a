/*
 * Turns a route picked in suggest back into a domain GeoPoint, with one when branch for each
 * SuggestedRoute subtype. Each branch copies only the fields its subtype carries, and the rest are
 * filled with empty strings, zero or false. uid encodes the direction: 0 for the from
 * point and 1 for the to point. Geo type strings go through GeoTypeMapper, with null passed as an
 * empty string.
 */
package ru.torbetra.search.data.mapper

import javax.inject.Inject
import ru.torbetra.foundation.mappers.GeoTypeMapper
import ru.torbetra.search.domain.model.GeoPoint
import ru.torbetra.suggest.domain.SuggestedRoute

/**
 * Holds no state besides the injected mapper, so one instance can convert any number of routes in
 * any order.
 */
internal class SuggestedRouteToGeoPointConverterImpl @Inject constructor(
    private val geoTypeMapper: GeoTypeMapper,
) : SuggestedRouteToGeoPointConverter {

    /**
     * Only the Ptt and Bus branches copy real coordinates; Avia and Train always set latitude and
     * lon to 0.0. Ptt is the only branch where hasHotels can be true, and a null value there
     * becomes false. Train sets busId, aviaId and trainId to empty strings. It puts
     * stationName into stationName and stationNumber into stationNumber. Avia takes
     * airportsCount from its own, while every other branch sets it to 0.
     */
    override fun viewToDomain(view: SuggestedRoute): GeoPoint = when (view) {
        is SuggestedRoute.Ptt -> GeoPoint(
            uid = if (view.isFrom) 0 else 1,
            busId = view.busId.orEmpty(),
            aviaId = view.aviaId.orEmpty(),
            trainId = view.railwayId.orEmpty(),
            commonGeoId = view.commonGeoId,
            commonGeoType = geoTypeMapper.map(view.geoType.orEmpty()),
            cityName = view.cityName.orEmpty(),
            countryName = view.countryName.orEmpty(),
            regionName = view.regionName.orEmpty(),
            lat = view.lat,
            lon = view.lon,
            stationNumber = "",
            stationName = "",
            airportName = "",
            aviaCode = "",
            airportsCount = 0,
            cityId = "",
            cityCode = view.cityCode.orEmpty(),
            countryId = "",
            countryCode = "",
            hasHotels = view.hasHotels ?: false
        )

        is SuggestedRoute.Avia -> GeoPoint(
            uid = if (view.isFrom) 0 else 1,
            busId = "",
            aviaId = view.cityId.orEmpty(),
            trainId = "",
            commonGeoId = view.commonGeoId,
            commonGeoType = geoTypeMapper.map(view.commonGeoType.orEmpty()),
            cityName = view.cityName.orEmpty(),
            countryName = view.countryName.orEmpty(),
            regionName = "",
            lat = 0.0,
            lon = 0.0,
            stationNumber = "",
            stationName = "",
            airportName = view.countryCode.orEmpty(),
            aviaCode = "",
            airportsCount = view.airportsCount,
            cityId = view.cityId.orEmpty(),
            cityCode = view.cityCode.orEmpty(),
            countryId = view.countryId.orEmpty(),
            countryCode = view.countryCode.orEmpty(),
            hasHotels = false
        )

        is SuggestedRoute.Train -> GeoPoint(
            uid = if (view.isFrom) 0 else 1,
            busId = "",
            aviaId = "",
            trainId = "",
            commonGeoId = view.commonGeoId,
            commonGeoType = geoTypeMapper.map(view.geoType.orEmpty()),
            cityName = view.stationName.orEmpty(),
            countryName = view.countryName.orEmpty(),
            regionName = view.regionName.orEmpty(),
            lat = 0.0,
            lon = 0.0,
            stationNumber = view.stationNumber.orEmpty(),
            stationName = view.stationName.orEmpty(),
            airportName = "",
            aviaCode = "",
            airportsCount = 0,
            cityId = "",
            cityCode = "",
            countryId = "",
            countryCode = "",
            hasHotels = false
        )

        is SuggestedRoute.Bus -> GeoPoint(
            uid = if (view.isFrom) 0 else 1,
            busId = view.busId.orEmpty(),
            aviaId = "",
            trainId = "",
            commonGeoId = view.commonGeoId,
            commonGeoType = geoTypeMapper.map(view.geoType.orEmpty()),
            cityName = view.cityName.orEmpty(),
            countryName = view.countryName.orEmpty(),
            regionName = view.regionName.orEmpty(),
            lat = view.lat,
            lon = view.lon,
            stationNumber = "",
            stationName = "",
            airportName = "",
            aviaCode = "",
            airportsCount = 0,
            cityId = "",
            cityCode = "",
            countryId = "",
            countryCode = "",
            hasHotels = false
        )
    }
}
