/*
 * Turns a route picked in suggest back into a domain GeoPoint, with one when branch for each
 * SuggestedRoute subtype. Each branch copies only the fields its subtype carries, and the rest are
 * filled with empty strings, zero or false. startEndIndex encodes the direction: 0 for the from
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
     * longitude to 0.0. Ptt is the only branch where hasHotels can be true, and a null value there
     * becomes false. Train sets busGeoId, aviaGeoId and railGeoId to empty strings. It puts
     * stationName into both name and title and stationNumber into expressCode. Avia takes
     * stationsCount from airportsCount, while every other branch sets it to 0.
     */
    override fun viewToDomain(view: SuggestedRoute): GeoPoint = when (view) {
        is SuggestedRoute.Ptt -> GeoPoint(
            startEndIndex = if (view.isFrom) 0 else 1,
            busGeoId = view.busId.orEmpty(),
            aviaGeoId = view.aviaId.orEmpty(),
            railGeoId = view.railwayId.orEmpty(),
            geoId = view.commonGeoId,
            geoType = geoTypeMapper.map(view.geoType.orEmpty()),
            name = view.cityName.orEmpty(),
            countryName = view.countryName.orEmpty(),
            regionName = view.regionName.orEmpty(),
            latitude = view.lat,
            longitude = view.lon,
            expressCode = "",
            title = "",
            countryLang = "",
            legend = "",
            stationsCount = 0,
            railGeoChildId = "",
            expressGeoId = view.cityCode.orEmpty(),
            expressGeoIdUpper = "",
            cityImageLink = "",
            hasHotels = view.hasHotels ?: false
        )

        is SuggestedRoute.Avia -> GeoPoint(
            startEndIndex = if (view.isFrom) 0 else 1,
            busGeoId = "",
            aviaGeoId = view.cityId.orEmpty(),
            railGeoId = "",
            geoId = view.commonGeoId,
            geoType = geoTypeMapper.map(view.commonGeoType.orEmpty()),
            name = view.cityName.orEmpty(),
            countryName = view.countryName.orEmpty(),
            regionName = "",
            latitude = 0.0,
            longitude = 0.0,
            expressCode = "",
            title = "",
            countryLang = view.countryCode.orEmpty(),
            legend = "",
            stationsCount = view.airportsCount,
            railGeoChildId = view.cityId.orEmpty(),
            expressGeoId = view.cityCode.orEmpty(),
            expressGeoIdUpper = view.countryId.orEmpty(),
            cityImageLink = view.countryCode.orEmpty(),
            hasHotels = false
        )

        is SuggestedRoute.Train -> GeoPoint(
            startEndIndex = if (view.isFrom) 0 else 1,
            busGeoId = "",
            aviaGeoId = "",
            railGeoId = "",
            geoId = view.commonGeoId,
            geoType = geoTypeMapper.map(view.geoType.orEmpty()),
            name = view.stationName.orEmpty(),
            countryName = view.countryName.orEmpty(),
            regionName = view.regionName.orEmpty(),
            latitude = 0.0,
            longitude = 0.0,
            expressCode = view.stationNumber.orEmpty(),
            title = view.stationName.orEmpty(),
            countryLang = "",
            legend = "",
            stationsCount = 0,
            railGeoChildId = "",
            expressGeoId = "",
            expressGeoIdUpper = "",
            cityImageLink = "",
            hasHotels = false
        )

        is SuggestedRoute.Bus -> GeoPoint(
            startEndIndex = if (view.isFrom) 0 else 1,
            busGeoId = view.busId.orEmpty(),
            aviaGeoId = "",
            railGeoId = "",
            geoId = view.commonGeoId,
            geoType = geoTypeMapper.map(view.geoType.orEmpty()),
            name = view.cityName.orEmpty(),
            countryName = view.countryName.orEmpty(),
            regionName = view.regionName.orEmpty(),
            latitude = view.lat,
            longitude = view.lon,
            expressCode = "",
            title = "",
            countryLang = "",
            legend = "",
            stationsCount = 0,
            railGeoChildId = "",
            expressGeoId = "",
            expressGeoIdUpper = "",
            cityImageLink = "",
            hasHotels = false
        )
    }
}
