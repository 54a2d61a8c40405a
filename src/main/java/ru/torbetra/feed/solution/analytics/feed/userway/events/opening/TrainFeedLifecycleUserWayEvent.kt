/*
 * Builds the train feed's page event for user-way analytics. It flattens feed results, search
 * state and filter state into one map of named analytics parameters. The constructor arguments are
 * used only inside the buildMap passed to the superclass, and none are kept as properties. The
 * shared dates, route and passenger count travel separately as commonParams, while the
 * event-specific entries are assembled in one pass of puts.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.opening

import ru.torbetra.feed.solution.analytics.feed.common.model.ProductFeedAnalyticsState
import ru.torbetra.feed.solution.analytics.feed.common.model.TransportFeedAnalyticsState
import ru.torbetra.feed.solution.analytics.feed.userway.events.AbsFeedUserWayEventWithCommonParams
import ru.torbetra.feed.solution.analytics.feed.userway.events.filters.params.preselected.calendar.TransportFeedPreselectedCalendarFiltersUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.loading.params.ProductFeedLoadingStateUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedCommonUserWayParams
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedGeoPointsPairUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedLaunchModeUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedPassengerTypeUserWayParams
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.error.TransportFeedLoadingErrorUserWayParam
import ru.torbetra.feed.solution.foundation.domain.models.FeedLaunchMode
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointsPair
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

class TrainFeedLifecycleUserWayEvent(
    hasTransfers: Boolean,
    totalOffersCount: Int,
    geoPoints: GeoPointsPair,
    sellableOffersCount: Int,
    commonParams: FeedCommonUserWayParams,
    launchMode: FeedLaunchMode,
    feedState: ProductFeedAnalyticsState,
    errorType: TransportFeedAnalyticsState.LoadedWithError?,
    passengerTypeParams: NonEmptyMap<PassengerType, Int>,
    preselectedFilters: List<PricesCalendarFilter>,
    preorderOfferCount: Int,
    notificationsOfferCount: Int,
    isMultiTrainOffersShown: Boolean,
) : AbsFeedUserWayEventWithCommonParams(
    eventName = "train_schedule_with_date",
    userWayEventType = EventType.UserWay.Type.PAGE,
    commonParams = commonParams,
    otherParams = buildMap<String, AnalyticsParam> {
        /**
         * The launch-mode wrapper supplies its own key through getParamValuePair, whereas most
         * later entries get their keys written inline here.
         */
        put(FeedLaunchModeUserWayParam(launchMode).paramValuePair)
        /**
         * The error entry is added only when errorType is non-null, so a successful load sends no
         * error key at all.
         */
        errorType?.let { put(TransportFeedLoadingErrorUserWayParam(it).paramValuePair) }
        put("train_state" to ProductFeedLoadingStateUserWayParam(feedState).paramValue)
        put("has_transfers" to getAnalyticsParam(hasTransfers))
        put("trains_count" to getAnalyticsParam(totalOffersCount))
        put(
            "filters_list_preselected" to
                TransportFeedPreselectedCalendarFiltersUserWayParam(preselectedFilters).paramValue
        )
        put("trains_available_count" to getAnalyticsParam(sellableOffersCount))
        put("preorder_count" to getAnalyticsParam(preorderOfferCount))
        put("notifications_count" to getAnalyticsParam(notificationsOfferCount))
        /**
         * "features" is present only when multi-train offers were shown; otherwise the key is left
         * out rather than sent as an empty list.
         */
        if (isMultiTrainOffersShown) {
            put("features", listOf("replace_direct").getAnalyticsParam())
        }
        /**
         * These putAll calls run after every single put, so if one of these maps shares a key with
         * an earlier entry, its value replaces the earlier one.
         */
        putAll(FeedPassengerTypeUserWayParams(passengerTypeParams).paramsMap)
        /**
         * For trains this adds the station-code keys plus departure_geo_id and arrival_geo_id,
         * with "0" for any missing id.
         */
        putAll(FeedGeoPointsPairUserWayParam(geoPoints).trainParamsMap)
    }
)
