/*
 * Converts search geo points, from either the older GeoPoint model or NewSearchGeoPoint, into the
 * feed solution's Universal geo point. Both overloads always return a fully filled Universal,
 * never null. Absent input becomes empty strings, and the hotels id (the common id as a typed id) is empty when no common id
 * exists.
 */
package ru.torbetra.trainapp.ui.main.search.main.converters

import javax.inject.Inject

import ru.torbetra.feed.integration.domain.search.GeoPointConverter
import ru.torbetra.feed.solution.foundation.domain.models.GeoPoint as FSGeoPoint
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId
import ru.torbetra.new_search.domain.model.NewSearchGeoPoint
import ru.torbetra.search.domain.model.GeoPoint

class TrainGeoPointConverterFeedSolutionImpl @Inject constructor() : GeoPointConverter<FSGeoPoint> {
    override fun convert(geoPoint: GeoPoint?): FSGeoPoint {
        // The common id is read once so that the commonGeoId field and the GeoPointId built from
        // it always agree; a null geoPoint yields an empty string for both.
        val commonGeoId = geoPoint?.commonGeoId ?: ""
        // Every string field falls back to an empty string when geoPoint or the property is null.
        // geoType is passed through as is and may be null. For trainId, both null and empty values
        // fall through to stationNumber: trainId "" with stationNumber "42" gives "42", and both
        // absent give "".
        return FSGeoPoint.Universal(
            aviaId = geoPoint?.aviaId ?: "",
            // An empty train id falls back to the station number
            trainId = geoPoint?.trainId.takeIf { !it.isNullOrEmpty() }
                ?: geoPoint?.stationNumber ?: "",
            busId = geoPoint?.busId ?: "",
            commonGeoId = commonGeoId,
            cityCode = geoPoint?.cityCode ?: "",
            cityName = geoPoint?.cityName ?: "",
            commonGeoType = geoPoint?.commonGeoType,
            hotelsId = GeoPointId.createOrNull(commonGeoId)?.value?.toString().orEmpty()
        )
    }

    /**
     * Only the All variant carries every id and a typed id derived from commonGeoId. The Train,
     * Avia and Bus variants fill just their own transport id, leave commonGeoId empty and id null,
     * and keep city data only where the variant has it: Avia keeps code and name, Bus keeps name
     * only, and Train keeps neither. A null geoPoint or any other variant falls to the else
     * branch, giving all empty strings and a null geoType.
     */
    override fun convert(geoPoint: NewSearchGeoPoint?): FSGeoPoint =
        when (geoPoint) {
            is NewSearchGeoPoint.All -> FSGeoPoint.Universal(
                commonGeoId = geoPoint.commonGeoId?.value.orEmpty(),
                aviaId = geoPoint.aviaId?.value.orEmpty(),
                trainId = geoPoint.trainId?.value.orEmpty(),
                busId = geoPoint.busId?.value.orEmpty(),
                cityCode = geoPoint.cityCode,
                cityName = geoPoint.cityName,
                hotelsId = GeoPointId.createOrNull(geoPoint.commonGeoId?.value.orEmpty())?.value?.toString().orEmpty(),
                commonGeoType = geoPoint.geoType
            )

            is NewSearchGeoPoint.Train ->
                FSGeoPoint.Universal(
                    commonGeoId = "",
                    aviaId = "",
                    trainId = geoPoint.trainId?.value.orEmpty(),
                    busId = "",
                    cityCode = "",
                    cityName = "",
                    commonGeoType = geoPoint.geoType,
                    hotelsId = ""
                )

            is NewSearchGeoPoint.Avia -> FSGeoPoint.Universal(
                commonGeoId = "",
                aviaId = geoPoint.aviaId?.value.orEmpty(),
                trainId = "",
                busId = "",
                cityCode = geoPoint.cityCode,
                cityName = geoPoint.cityName,
                commonGeoType = geoPoint.geoType,
                hotelsId = ""
            )

            is NewSearchGeoPoint.Bus -> FSGeoPoint.Universal(
                commonGeoId = "",
                aviaId = "",
                trainId = "",
                busId = geoPoint.busId?.value.orEmpty(),
                cityCode = "",
                cityName = geoPoint.cityName,
                commonGeoType = geoPoint.geoType,
                hotelsId = ""
            )

            else -> FSGeoPoint.Universal(
                commonGeoId = "",
                aviaId = "",
                trainId = "",
                busId = "",
                cityCode = "",
                cityName = "",
                commonGeoType = null,
                hotelsId = ""
            )
        }
}
