/*
 * Builds the page event sent when the hotels offers map opens. Single params are gathered in a
 * fixed order and nulls are dropped. Geo-point and passenger-type entries are then appended. The
 * resulting ordered map and commonParams are passed to AbsFeedUserWayEventWithCommonParams. The
 * capacity of 5 is only a starting size, and the map grows as the appended entries arrive.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.map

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
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

internal class HotelsMapOpenedUserWayEvent(
    offersCount: Int,
    cheapestPrice: Price.Present.Exact?,
    passengerTypeParams: NonEmptyMap<PassengerType, Int>,
    feedState: ProductFeedAnalyticsState,
    geoPoints: GeoPointsPair?,
    commonParams: FeedCommonUserWayParams,
    errorType: HotelsFeedErrorAnalyticParam?,
    launchMode: FeedLaunchMode,
) : AbsFeedUserWayEventWithCommonParams(
    eventName = "hotels_offers_map",
    userWayEventType = EventType.UserWay.Type.PAGE,
    commonParams = commonParams,
    otherParams = LinkedHashMap<String, AnalyticsParam>(5).apply {
        /**
         * A nullable array lets optional params sit inline in order: a missing errorType or
         * cheapestPrice yields a null slot instead of needing a separate branch.
         */
        val pairs = arrayOf<Pair<String, AnalyticsParam>?>(
            FeedLaunchModeUserWayParam(launchMode).paramValuePair,
            errorType?.let { HotelsFeedLoadingErrorUserWayParam(it).paramValuePair },
            "hotels_state" to ProductFeedLoadingStateUserWayParam(feedState).paramValue,
            "hotels_offers_count" to getAnalyticsParam(offersCount),
            cheapestPrice?.let { "cheapest_price" to getAnalyticsParam(it.amount) },
        )
        // Only present (non-null) params are written
        for (pair in pairs) {
            // For example, with no error and no cheapest price, only launch mode, hotels_state and
            // hotels_offers_count are written, so the map holds three entries before the putAll
            // calls.
            if (pair != null) {
                put(pair)
            }
        }
        /**
         * These entries are appended after the single params, so an equal key here would replace
         * the earlier value; geoPoints may be null and is passed through unchanged.
         */
        putAll(FeedGeoPointsPairUserWayParam(geoPoints).hotelsParamsMap)
        /**
         * Passenger counts are appended last, taken from a NonEmptyMap of passenger type to count.
         */
        putAll(FeedPassengerTypeUserWayParams(passengerTypeParams).paramsMap)
    }
)
