/*
 * Builds the "Offers.HotelsOffersListed" analytics event from a single hotels result. Unlike the
 * transport events, it takes no route type, and it builds a read-only map with buildMap instead of
 * a mutable one.
 */
package ru.torbetra.feed.solution.analytics.feed.appmetrica.events.loading

import ru.torbetra.feed.solution.analytics.feed.appmetrica.events.params.FeedOffersSummaryAppMetricaParam
import ru.torbetra.feed.solution.analytics.feed.appmetrica.events.params.GeoPointsPairAppMetricaParam
import ru.torbetra.feed.solution.analytics.feed.appmetrica.events.params.TravelDatesAppMetricaParams
import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.AbsAppMetricaEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

internal class HotelsOffersLoadedAppMetricaEvent(
    geoPoints: GeoPointsPairAppMetricaParam,
    offersCount: Int,
    dates: TravelDatesAppMetricaParams,
    offersSummaryParam: FeedOffersSummaryAppMetricaParam
) : AbsAppMetricaEvent(
    name = "Offers.HotelsOffersListed",
    params = buildMap<String, AnalyticsParam> {
        putAll(dates.paramsMap)
        putAll(offersSummaryParam.paramsMap)
        putAll(geoPoints.hotelsParamsMap)
        /**
         * The count is put last, so it replaces any "hotelsOffersCount" key that the merged maps
         * above might carry.
         */
        put("hotelsOffersCount", offersCount.analyticsParam)
    }
)
