/*
 * Builds the page-opening analytics event for the bus schedule feed, assembled the same way as the
 * avia event but without the offer-variant count or a parent element UUID. Fixed params are
 * collected into a nullable array, and absent ones are dropped while copying into an
 * insertion-ordered map. Passenger-type and bus geo-point maps are then merged on top before the
 * map goes to the shared base event.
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
import ru.torbetra.foundation.solution.analytics.analyticsParam

/**
 * The constructor order differs from the avia event, with offersCount before hasTransfers, so
 * positional arguments must follow this class's order.
 */
class BusFeedLifecycleUserWayEvent(
    offersCount: Int,
    hasTransfers: Boolean,
    geoPoints: GeoPointsPair?,
    commonParams: FeedCommonUserWayParams,
    passengerTypeParams: NonEmptyMap<PassengerType, Int>,
    launchMode: FeedLaunchMode,
    feedState: ProductFeedAnalyticsState,
    errorType: TransportFeedAnalyticsState.LoadedWithError?,
    preselectedFilters: List<PricesCalendarFilter>,
) : AbsFeedUserWayEventWithCommonParams(
    eventName = "bus_schedule_with_date",
    userWayEventType = EventType.UserWay.Type.PAGE,
    commonParams = commonParams,
    otherParams = arrayOf<Pair<String, AnalyticsParam>?>(
        FeedLaunchModeUserWayParam(launchMode).paramValuePair,
        errorType?.let { TransportFeedLoadingErrorUserWayParam(it).paramValuePair },
        "bus_state" to ProductFeedLoadingStateUserWayParam(feedState).paramValue,
        "has_transfers" to hasTransfers.analyticsParam,
        "bus_offers_count" to offersCount.analyticsParam,
        "filters_list_preselected" to TransportFeedPreselectedCalendarFiltersUserWayParam(preselectedFilters).paramValue,
    ).let { pairs ->
        // absent optional params are skipped
        LinkedHashMap<String, AnalyticsParam>(pairs.size).apply {
            // With errorType null, the six-slot array leaves five base entries.
            pairs.forEach { pair -> if (pair != null) put(pair) }
        }
    }.apply {
        putAll(FeedPassengerTypeUserWayParams(passengerTypeParams).paramsMap)
        // Uses the bus-specific geo map. It is merged last, so its keys overwrite equal keys from
        // the passenger map or the base entries.
        putAll(FeedGeoPointsPairUserWayParam(geoPoints).busParamsMap)
    },
)
