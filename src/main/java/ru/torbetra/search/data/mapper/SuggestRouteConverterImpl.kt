/*
 * Turns a point of the form into the route type of the form's product, the reverse of
 * SuggestedRouteToGeoPointConverterImpl. The point's direction is kept (uid 0 is the origin).
 */
package ru.torbetra.search.data.mapper

import javax.inject.Inject
import ru.torbetra.foundation.mappers.GeoTypeMapper
import ru.torbetra.search.domain.model.GeoPoint
import ru.torbetra.search.domain.model.SearchFormDataConfig
import ru.torbetra.suggest.domain.SuggestedRoute

/**
 * The route kind is chosen by the injected product, not by the point, so the same point converts
 * to a different route under each product.
 */
class SuggestRouteConverterImpl @Inject constructor(
    private val geoTypeMapper: GeoTypeMapper,
    private val product: SearchFormDataConfig.Product
) : SuggestRouteConverter {

    override fun convert(geoPoint: GeoPoint): SuggestedRoute {
        // The geo type is mapped once and shared by all four branches; a null type stays null.
        val geoType = geoPoint.commonGeoType?.let(geoTypeMapper::map)
        // The when has no else branch, so a new product value stops this from compiling until it
        // gets a branch here.
        val route = when (product) {
            // PTT keeps all three transport ids, the coordinates and the hotel flag, making it the
            // widest of the four routes.
            SearchFormDataConfig.Product.PTT -> SuggestedRoute.Ptt(
                commonGeoId = geoPoint.commonGeoId,
                busId = geoPoint.busId,
                aviaId = geoPoint.aviaId,
                railwayId = geoPoint.trainId,
                geoType = geoType,
                cityName = geoPoint.cityName,
                cityCode = geoPoint.cityCode,
                countryName = geoPoint.countryName,
                regionName = geoPoint.regionName,
                lat = geoPoint.lat,
                lon = geoPoint.lon,
                hasHotels = geoPoint.hasHotels
            )
            // A train route takes the station name and number instead of city fields; trainId
            // itself is not passed.
            SearchFormDataConfig.Product.TRAIN -> SuggestedRoute.Train(
                commonGeoId = geoPoint.commonGeoId,
                geoType = geoType,
                stationName = geoPoint.stationName,
                stationNumber = geoPoint.stationNumber,
                countryName = geoPoint.countryName,
                regionName = geoPoint.regionName
            )
            // An avia route takes the city and country ids and codes and the airport count, but no
            // aviaId and no coordinates.
            SearchFormDataConfig.Product.AVIA -> SuggestedRoute.Avia(
                commonGeoId = geoPoint.commonGeoId,
                commonGeoType = geoType,
                cityId = geoPoint.cityId,
                cityName = geoPoint.cityName,
                cityCode = geoPoint.cityCode,
                countryName = geoPoint.countryName,
                countryCode = geoPoint.countryCode,
                countryId = geoPoint.countryId,
                airportsCount = geoPoint.airportsCount
            )
            // A bus route keeps busId and the coordinates but no other transport id.
            SearchFormDataConfig.Product.BUS -> SuggestedRoute.Bus(
                commonGeoId = geoPoint.commonGeoId,
                busId = geoPoint.busId,
                geoType = geoType,
                cityName = geoPoint.cityName,
                countryName = geoPoint.countryName,
                regionName = geoPoint.regionName,
                lat = geoPoint.lat,
                lon = geoPoint.lon
            )
        }
        // setFrom is set after construction: uid 0 marks the origin, so any other uid, whether 1
        // or a recent point's id, gives a destination route.
        route.setFrom(geoPoint.uid == 0L)
        return route
    }
}
