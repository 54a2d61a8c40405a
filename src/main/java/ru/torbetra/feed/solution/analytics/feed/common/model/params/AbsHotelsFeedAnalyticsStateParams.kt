/*
 * Supplies the hotel-feed analytics values that every hotels screen shares, recomputed on each
 * read from the stored search parameters. Both overrides are final, so every subclass reports
 * passenger counts and geo points the same way.
 */
package ru.torbetra.feed.solution.analytics.feed.common.model.params

import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.foundation.domain.models.GeoPoint
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointsPair
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.collections.map.NonEmptyMap

/**
 * Параметры, переиспользуемые во всех экранах для аналитики в ленте отелей
 * @param searchParams [FeedSearchParams]
 */
abstract class AbsHotelsFeedAnalyticsStateParams(
    override val searchParams: FeedSearchParams,
) : ProductFeedAnalyticsStateCommonParams {

    final override val passengerCounts: NonEmptyMap<PassengerType, Int>
        get() = searchParams.getPassengersCount(FeedType.HOTELS)

    /**
     * Hotels have no departure point, so only a Universal destination yields a pair, with an empty
     * departure and its hotelsId as the arrival; any other destination type gives
     * GeoPointsPair.EMPTY.
     */
    final override val geoPoints: GeoPointsPair
        get() = when (val to = searchParams.to) {
            is GeoPoint.Universal -> GeoPointsPair(departureId = "", arrivalId = to.hotelsId)
            else -> GeoPointsPair.EMPTY
        }
}
