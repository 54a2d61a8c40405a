/*
 * Copies a point field by field; the geo type is stored by its API name.
 */
package ru.torbetra.search.data.mapper

import javax.inject.Inject
import ru.torbetra.foundation.mappers.GeoTypeMapper
import ru.torbetra.search.data.db.model.GeoPointModel
import ru.torbetra.search.domain.model.GeoPoint

/**
 * geoTypeMapper is the only step that is not a plain copy; every other field is copied as it is in
 * both directions. A point therefore survives a round trip unchanged as long as the mapper's two
 * map calls reverse each other.
 */
internal class GeoPointConverterImpl @Inject constructor(
    private val geoTypeMapper: GeoTypeMapper
) : GeoPointConverter {

    /**
     * A null stored geo type stays null, because let is skipped; otherwise the stored name is
     * mapped to the domain type. uid comes from the row id, so rows 0 and 1 keep their roles as
     * origin and destination.
     */
    override fun modelToDomain(model: GeoPointModel): GeoPoint = GeoPoint(
        uid = model.id,
        busId = model.busId,
        aviaId = model.aviaId,
        trainId = model.trainId,
        commonGeoId = model.commonGeoId,
        commonGeoType = model.geoType?.let(geoTypeMapper::map),
        cityName = model.cityName,
        countryName = model.countryName,
        regionName = model.regionName,
        lat = model.lat,
        lon = model.lon,
        stationNumber = model.stationNumber,
        stationName = model.stationName,
        airportName = model.airportName,
        aviaCode = model.aviaCode,
        airportsCount = model.airportsCount,
        cityId = model.cityId,
        cityCode = model.cityCode,
        countryId = model.countryId,
        countryCode = model.countryCode,
        hasHotels = model.hasHotels
    )

    /**
     * Mirrors modelToDomain: a null domain type is stored as null, and trainId goes to the
     * railway_id column.
     */
    override fun domainToModel(geoPoint: GeoPoint): GeoPointModel = GeoPointModel(
        id = geoPoint.uid,
        busId = geoPoint.busId,
        aviaId = geoPoint.aviaId,
        trainId = geoPoint.trainId,
        commonGeoId = geoPoint.commonGeoId,
        geoType = geoPoint.commonGeoType?.let(geoTypeMapper::map),
        cityName = geoPoint.cityName,
        countryName = geoPoint.countryName,
        regionName = geoPoint.regionName,
        lat = geoPoint.lat,
        lon = geoPoint.lon,
        stationNumber = geoPoint.stationNumber,
        stationName = geoPoint.stationName,
        airportName = geoPoint.airportName,
        aviaCode = geoPoint.aviaCode,
        airportsCount = geoPoint.airportsCount,
        cityId = geoPoint.cityId,
        cityCode = geoPoint.cityCode,
        countryId = geoPoint.countryId,
        countryCode = geoPoint.countryCode,
        hasHotels = geoPoint.hasHotels
    )
}
