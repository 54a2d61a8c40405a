/*
 * Builds the "Offers.AviaOffersListed" analytics event from a single avia result. The map starts
 * with the avia offer count and route type, then merges travel dates and the offers summary. Later
 * puts replace earlier entries with the same key, so a merged map could overwrite those two
 * starting keys.
 */
package ru.torbetra.feed.solution.analytics.feed.appmetrica.events.loading

import ru.torbetra.feed.solution.analytics.feed.appmetrica.events.params.FeedOffersSummaryAppMetricaParam
import ru.torbetra.feed.solution.analytics.feed.appmetrica.events.params.GeoPointsPairAppMetricaParam
import ru.torbetra.feed.solution.analytics.feed.appmetrica.events.params.RouteTypeAppMetricaParam
import ru.torbetra.feed.solution.analytics.feed.appmetrica.events.params.TravelDatesAppMetricaParams
import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.AbsAppMetricaEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

internal class AviaOffersLoadedAppMetricaEvent(
    geoPoints: GeoPointsPairAppMetricaParam,
    offersCount: Int,
    dates: TravelDatesAppMetricaParams,
    routeType: RouteTypeAppMetricaParam,
    offersSummaryParam: FeedOffersSummaryAppMetricaParam
) : AbsAppMetricaEvent(
    name = "Offers.AviaOffersListed",
    params = mutableMapOf<String, AnalyticsParam>(
        "aviaOffersCount" to offersCount.analyticsParam,
        "routeType" to routeType.paramValue
    ).apply {
        putAll(dates.paramsMap)
        putAll(offersSummaryParam.paramsMap)
        /**
         * Only the avia part of the geo points pair is used; the other products' geo entries are
         * left out of this event.
         */
        putAll(geoPoints.aviaParamsMap)
    }
)
