/*
 * Builds a product identifier string from two parts appended with no separator. The first part is
 * a prefix chosen by feed type. The second is the identifier of the search destination, whose
 * field depends on the destination's point type and, for universal points, on the feed type as
 * well.
 */
package ru.torbetra.feed.solution.analytics.feed.common

import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.foundation.domain.models.GeoPoint

object MindboxProductId {

    /**
     * For example, a TRAIN feed whose destination is GeoPoint.Train yields "12" followed by its
     * stationNumber. HOTELS and COMMON share the prefix "10", so the prefix alone does not tell
     * them apart.
     */
    internal operator fun get(feedType: FeedType, searchParams: FeedSearchParams) = buildString {
        append(
            when (feedType) {
                FeedType.AVIA -> "13"
                FeedType.BUS -> "11"
                FeedType.TRAIN -> "12"
                FeedType.HOTELS, FeedType.COMMON -> "10"
            }
        )
        append(
            when (val toGeoPoint = searchParams.to) {
                is GeoPoint.Train -> toGeoPoint.stationNumber
                is GeoPoint.Bus -> toGeoPoint.stationId
                is GeoPoint.Avia -> toGeoPoint.cityId
                is GeoPoint.Universal -> when (feedType) {
                    FeedType.AVIA -> toGeoPoint.aviaId
                    FeedType.BUS -> toGeoPoint.busId
                    FeedType.TRAIN -> toGeoPoint.trainId
                    FeedType.HOTELS -> toGeoPoint.hotelsId
                    // commonGeoId may be null, and orEmpty turns that into an empty string, so the
                    // result is then just the prefix "10".
                    FeedType.COMMON -> toGeoPoint.commonGeoId.orEmpty()
                }
            }
        )
    }
}
