/*
 * Converts both search geo-point models into the feed solution's Universal geo point, putting an
 * empty string in every string field the source lacks instead of null.
 */
package ru.torbetra.feed.integration.domain.search

import ru.torbetra.feed.solution.foundation.domain.models.GeoPoint as FeedSolutionGeoPoint
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId
import ru.torbetra.new_search.domain.model.NewSearchGeoPoint
import ru.torbetra.new_search.domain.model.getCityName
import ru.torbetra.search.domain.model.GeoPoint

object GeoPointConverterFeedSolutionImpl : GeoPointConverter<FeedSolutionGeoPoint> {

    /**
     * A null input still yields a Universal value, with all ids and names empty and commonGeoType
     * null; the hotels id is the common geo id when that is a positive number, else empty.
     */
    override fun convert(geoPoint: GeoPoint?): FeedSolutionGeoPoint {
        return FeedSolutionGeoPoint.Universal(
            aviaId = geoPoint?.aviaId ?: "",
            trainId = geoPoint?.trainId ?: "",
            busId = geoPoint?.busId ?: "",
            commonGeoId = geoPoint?.commonGeoId ?: "",
            cityCode = geoPoint?.cityCode ?: "",
            cityName = geoPoint?.cityName ?: "",
            commonGeoType = geoPoint?.commonGeoType,
            hotelsId = GeoPointId.createOrNull(geoPoint?.commonGeoId ?: "")?.value?.toString().orEmpty(),
        )
    }

    /**
     * Fields are picked by subtype: All supplies every id plus city code and common geo id, Avia
     * only its avia id and city code, Train and Bus only their own id. For example, a Train point
     * with a train id yields that id, with empty avia id, bus id, common geo id and city code;
     * the hotels id can only come from an All point.
     */
    override fun convert(geoPoint: NewSearchGeoPoint?): FeedSolutionGeoPoint {
        return FeedSolutionGeoPoint.Universal(
            aviaId = when (geoPoint) {
                is NewSearchGeoPoint.All -> geoPoint.aviaId?.value ?: ""
                is NewSearchGeoPoint.Avia -> geoPoint.aviaId?.value ?: ""
                else -> ""
            },
            trainId = when (geoPoint) {
                is NewSearchGeoPoint.All -> geoPoint.trainId?.value ?: ""
                is NewSearchGeoPoint.Train -> geoPoint.trainId?.value ?: ""
                else -> ""
            },
            busId = when (geoPoint) {
                is NewSearchGeoPoint.All -> geoPoint.busId?.value ?: ""
                is NewSearchGeoPoint.Bus -> geoPoint.busId?.value ?: ""
                else -> ""
            },
            commonGeoId = (geoPoint as? NewSearchGeoPoint.All)?.commonGeoId?.value ?: "",
            cityCode = when (geoPoint) {
                is NewSearchGeoPoint.All -> geoPoint.cityCode
                is NewSearchGeoPoint.Avia -> geoPoint.cityCode
                else -> ""
            },
            cityName = geoPoint?.getCityName() ?: "",
            commonGeoType = geoPoint?.geoType,
            hotelsId = GeoPointId.createOrNull((geoPoint as? NewSearchGeoPoint.All)?.commonGeoId?.value ?: "")?.value?.toString().orEmpty(),
        )
    }
}
