/*
 * Builds the page-opening analytics event for the hotels feed from its launch mode, load state,
 * offer count, optional cheapest price and optional error. It then merges hotels geo-point and
 * passenger-type params into the same insertion-ordered map. Unlike the transport events, it takes
 * a hotels-specific error type and has no transfer or calendar-filter params.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.opening

import ru.torbetra.feed.solution.analytics.feed.common.events.params.error.HotelsFeedErrorAnalyticParam
import ru.torbetra.feed.solution.analytics.feed.common.model.ProductFeedAnalyticsState
import ru.torbetra.feed.solution.analytics.feed.userway.events.AbsFeedUserWayEventWithCommonParams
import ru.torbetra.feed.solution.analytics.feed.userway.events.loading.params.ProductFeedLoadingStateUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedCommonUserWayParams
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedGeoPointsPairUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedLaunchModeUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedPassengerTypeUserWayParams
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.error.HotelsFeedLoadingErrorUserWayParam
import ru.torbetra.feed.solution.foundation.domain.models.FeedLaunchMode
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointsPair
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

/**
 * Both cheapestPrice and errorType are optional. With both null, the five-slot array leaves three
 * base entries, and for a present price only its amount is sent.
 */
class HotelsFeedLifecycleUserWayEvent(
    launchMode: FeedLaunchMode,
    offersCount: Int,
    cheapestPrice: Price.Present.Exact?,
    passengerTypeParams: NonEmptyMap<PassengerType, Int>,
    feedState: ProductFeedAnalyticsState,
    geoPoints: GeoPointsPair?,
    commonParams: FeedCommonUserWayParams,
    errorType: HotelsFeedErrorAnalyticParam?
) : AbsFeedUserWayEventWithCommonParams(
    eventName = "hotels_offers",
    userWayEventType = EventType.UserWay.Type.PAGE,
    commonParams = commonParams,
    otherParams = arrayOf<Pair<String, AnalyticsParam>?>(
        FeedLaunchModeUserWayParam(launchMode).paramValuePair,
        errorType?.let { HotelsFeedLoadingErrorUserWayParam(it).paramValuePair },
        "hotels_state" to ProductFeedLoadingStateUserWayParam(feedState).paramValue,
        "hotels_offers_count" to offersCount.analyticsParam,
        cheapestPrice?.let { "cheapest_price" to it.amount.analyticsParam },
    ).let { pairs ->
        // absent optional params are skipped
        LinkedHashMap<String, AnalyticsParam>(pairs.size).apply {
            pairs.forEach { pair -> if (pair != null) put(pair) }
        }
    }.apply {
        // Geo params go in before passenger params here, the reverse of the transport events, so
        // on a key clash the passenger value is kept.
        putAll(FeedGeoPointsPairUserWayParam(geoPoints).hotelsParamsMap)
        putAll(FeedPassengerTypeUserWayParams(passengerTypeParams).paramsMap)
    },
)
