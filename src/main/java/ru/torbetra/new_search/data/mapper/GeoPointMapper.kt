/*
 * Converts between the flat GeoPointModel row and the NewSearchGeoPoint sealed variants in both
 * directions. Reading picks a variant by which identifier column is set, in a fixed priority
 * order. It then rebuilds optional values from the nullable columns, defaulting to empty strings
 * or zero. Writing flattens any variant into one row, filling only the columns that variant
 * carries and leaving the rest null. geoType strings pass through the injected GeoTypeMapper both
 * ways, and the uid column carries the FROM/TO direction, so a round trip keeps the direction only
 * when uid stays 0 or 1.
 */
package ru.torbetra.new_search.data.mapper

import javax.inject.Inject
import ru.torbetra.foundation.mappers.GeoTypeMapper
import ru.torbetra.new_search.data.local.database.dao.GeoPointDao
import ru.torbetra.new_search.data.local.database.model.GeoPointModel
import ru.torbetra.new_search.domain.model.AviaId
import ru.torbetra.new_search.domain.model.BusId
import ru.torbetra.new_search.domain.model.Coordinates
import ru.torbetra.new_search.domain.model.CountryId
import ru.torbetra.new_search.domain.model.GeoId
import ru.torbetra.new_search.domain.model.GeoPointDirection
import ru.torbetra.new_search.domain.model.NewSearchGeoPoint
import ru.torbetra.new_search.domain.model.TrainId
import ru.torbetra.new_search.domain.model.getCityName

/**
 * Holds no state besides the injected GeoTypeMapper, so both mapping methods depend only on their
 * arguments.
 */
class GeoPointMapper @Inject constructor(
    private val geoTypeMapper: GeoTypeMapper,
) {

    // The stored uid encodes the direction: 0 is "from", 1 is "to".
    fun mapToNewSearchGeoPoint(model: GeoPointModel): NewSearchGeoPoint {
        // The order of checks decides the variant: commonGeoId wins over aviaId, then trainId,
        // then busId. A row that has both commonGeoId and aviaId, as written from an All point,
        // therefore comes back as All with every id kept rather than as Avia.
        return when {
            model.commonGeoId != null -> {
                // Any uid other than 0 or 1 falls back to FROM, for example a row saved with a
                // startId of 5.
                val direction = when (model.uid) {
                    GeoPointDao.GEO_POINT_FROM_ID -> GeoPointDirection.FROM
                    GeoPointDao.GEO_POINT_TO_ID -> GeoPointDirection.TO
                    else -> GeoPointDirection.FROM
                }
                // Only the All variant restores every id, geoType and hasHotels together. Missing
                // text columns become empty strings rather than null.
                NewSearchGeoPoint.All(
                    direction = direction,
                    geoType = model.geoType?.let { geoTypeMapper.map(it) },
                    countryName = model.countryName ?: "",
                    trainId = model.trainId?.let { TrainId(it) },
                    aviaId = model.aviaId?.let { AviaId(it) },
                    busId = model.busId?.let { BusId(it) },
                    commonGeoId = GeoId(model.commonGeoId),
                    cityCode = model.cityCode ?: "",
                    cityName = model.cityName ?: "",
                    regionName = model.regionName ?: "",
                    hasHotels = model.hasHotels,
                    coordinates =
                        if (model.lat != null && model.lon != null) {
                            // Coordinates are built only when both lat and lon are stored. A row
                            // holding just one of them yields null.
                            Coordinates(model.lat, model.lon)
                        } else {
                            null
                        },
                )
            }
            // Reached only when commonGeoId is null. airportsCount defaults to 0 and countryId
            // stays null when absent, while the station, region and coordinate columns are not
            // read.
            model.aviaId != null -> {
                val direction =
                    when (model.uid) {
                        GeoPointDao.GEO_POINT_FROM_ID -> GeoPointDirection.FROM
                        GeoPointDao.GEO_POINT_TO_ID -> GeoPointDirection.TO
                        else -> GeoPointDirection.FROM
                    }
                NewSearchGeoPoint.Avia(
                    direction = direction,
                    aviaId =
                        AviaId(
                            model.aviaId,
                        ),
                    cityName = model.cityName ?: "",
                    countryName = model.countryName ?: "",
                    airportsCount = model.airportsCount ?: 0,
                    cityCode = model.cityCode ?: "",
                    countryId = model.countryId?.let { CountryId(it) },
                    countryCode = model.countryCode ?: "",
                )
            }
            // Train rows restore the station number, station name and region. The city, code and
            // coordinate columns are not read for this variant.
            model.trainId != null -> {
                val direction =
                    when (model.uid) {
                        GeoPointDao.GEO_POINT_FROM_ID -> GeoPointDirection.FROM
                        GeoPointDao.GEO_POINT_TO_ID -> GeoPointDirection.TO
                        else -> GeoPointDirection.FROM
                    }
                NewSearchGeoPoint.Train(
                    direction = direction,
                    countryName = model.countryName ?: "",
                    trainId = TrainId(model.trainId),
                    stationNumber = model.stationNumber ?: "",
                    stationName = model.stationName ?: "",
                    regionName = model.regionName ?: "",
                )
            }
            // Bus rows restore coordinates the same way as All rows. The airport, station and code
            // columns are not read.
            model.busId != null -> {
                val direction =
                    when (model.uid) {
                        GeoPointDao.GEO_POINT_FROM_ID -> GeoPointDirection.FROM
                        GeoPointDao.GEO_POINT_TO_ID -> GeoPointDirection.TO
                        else -> GeoPointDirection.FROM
                    }
                NewSearchGeoPoint.Bus(
                    direction = direction,
                    countryName = model.countryName ?: "",
                    busId = BusId(model.busId),
                    cityName = model.cityName ?: "",
                    regionName = model.regionName ?: "",
                    coordinates =
                        if (model.lat != null && model.lon != null) {
                            Coordinates(model.lat, model.lon)
                        } else {
                            null
                        },
                )
            }
            else -> {
                // Fallback when no identifier column is set: an All point is built without ids or
                // geoType, so a row holding only names still maps instead of failing.
                val direction =
                    when (model.uid) {
                        GeoPointDao.GEO_POINT_FROM_ID -> GeoPointDirection.FROM
                        GeoPointDao.GEO_POINT_TO_ID -> GeoPointDirection.TO
                        else -> GeoPointDirection.FROM
                    }
                NewSearchGeoPoint.All(
                    direction = direction,
                    countryName = model.countryName ?: "",
                    cityCode = model.cityCode ?: "",
                    cityName = model.cityName ?: "",
                    regionName = model.regionName ?: "",
                    hasHotels = model.hasHotels,
                    coordinates =
                        if (model.lat != null && model.lon != null) {
                            Coordinates(model.lat, model.lon)
                        } else {
                            null
                        },
                )
            }
        }
    }

    /**
     * uid is startId when one is given, otherwise the direction code. A startId other than 0 or 1
     * therefore reads back as FROM in mapToNewSearchGeoPoint.
     */
    fun mapToGeoPointModel(geoPoint: NewSearchGeoPoint, startId: Long? = null): GeoPointModel {
        val id = startId ?: when (geoPoint.direction) {
            GeoPointDirection.FROM -> GeoPointDao.GEO_POINT_FROM_ID
            GeoPointDirection.TO -> GeoPointDao.GEO_POINT_TO_ID
        }
        // Each column is taken only from the variants that carry it and is null for the others.
        // cityId repeats the Avia aviaId value, and hasHotels is false for every variant except
        // All.
        return GeoPointModel(
            uid = id,
            busId = when (geoPoint) {
                is NewSearchGeoPoint.Bus -> geoPoint.busId?.value
                is NewSearchGeoPoint.All -> geoPoint.busId?.value
                else -> null
            },
            aviaId = when (geoPoint) {
                is NewSearchGeoPoint.Avia -> geoPoint.aviaId?.value
                is NewSearchGeoPoint.All -> geoPoint.aviaId?.value
                else -> null
            },
            trainId = when (geoPoint) {
                is NewSearchGeoPoint.Train -> geoPoint.trainId?.value
                is NewSearchGeoPoint.All -> geoPoint.trainId?.value
                else -> null
            },
            commonGeoId = (geoPoint as? NewSearchGeoPoint.All)?.commonGeoId?.value,
            geoType = geoPoint.geoType?.let { geoTypeMapper.map(it) },
            cityName = geoPoint.getCityName(),
            countryName = geoPoint.countryName,
            regionName = when (geoPoint) {
                is NewSearchGeoPoint.All -> geoPoint.regionName
                is NewSearchGeoPoint.Train -> geoPoint.regionName
                is NewSearchGeoPoint.Bus -> geoPoint.regionName
                else -> null
            },
            lat = when (geoPoint) {
                is NewSearchGeoPoint.All -> geoPoint.coordinates?.lat
                is NewSearchGeoPoint.Bus -> geoPoint.coordinates?.lat
                else -> null
            },
            lon = when (geoPoint) {
                is NewSearchGeoPoint.All -> geoPoint.coordinates?.lon
                is NewSearchGeoPoint.Bus -> geoPoint.coordinates?.lon
                else -> null
            },
            stationNumber = (geoPoint as? NewSearchGeoPoint.Train)?.stationNumber,
            stationName = (geoPoint as? NewSearchGeoPoint.Train)?.stationName,
            airportsCount = (geoPoint as? NewSearchGeoPoint.Avia)?.airportsCount,
            cityCode = when (geoPoint) {
                is NewSearchGeoPoint.All -> geoPoint.cityCode
                is NewSearchGeoPoint.Avia -> geoPoint.cityCode
                else -> null
            },
            cityId = (geoPoint as? NewSearchGeoPoint.Avia)?.aviaId?.value,
            countryId = (geoPoint as? NewSearchGeoPoint.Avia)?.countryId?.value,
            countryCode = (geoPoint as? NewSearchGeoPoint.Avia)?.countryCode,
            hasHotels = (geoPoint as? NewSearchGeoPoint.All)?.hasHotels ?: false,
        )
    }
}
