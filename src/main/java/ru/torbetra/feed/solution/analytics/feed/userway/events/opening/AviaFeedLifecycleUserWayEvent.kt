/*
 * Builds the page-opening analytics event for the avia offers feed. Counts, load state, transfer
 * flag, preselected calendar filters and the optional error become named params, and
 * passenger-type and avia geo-point params are then merged in. Everything goes into one
 * insertion-ordered map, which is passed to the shared base event along with the common params.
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
 * A null errorType or launchBduiBlockUUID just drops the matching param; for example, with no
 * error the seven-slot array yields six base entries.
 */
class AviaFeedLifecycleUserWayEvent(
    hasTransfers: Boolean,
    offersCount: Int,
    geoPoints: GeoPointsPair?,
    totalOfferVariantsCount: Int,
    commonParams: FeedCommonUserWayParams,
    passengerTypeParams: NonEmptyMap<PassengerType, Int>,
    launchMode: FeedLaunchMode,
    feedState: ProductFeedAnalyticsState,
    errorType: TransportFeedAnalyticsState.LoadedWithError?,
    launchBduiBlockUUID: String?,
    preselectedFilters: List<PricesCalendarFilter>,
) : AbsFeedUserWayEventWithCommonParams(
    eventName = "avia_offers",
    userWayEventType = EventType.UserWay.Type.PAGE,
    commonParams = commonParams,
    otherParams = arrayOf<Pair<String, AnalyticsParam>?>(
        FeedLaunchModeUserWayParam(launchMode).paramValuePair,
        errorType?.let { TransportFeedLoadingErrorUserWayParam(it).paramValuePair },
        "avia_state" to ProductFeedLoadingStateUserWayParam(feedState).paramValue,
        "avia_offers_count" to offersCount.analyticsParam,
        "has_transfers" to hasTransfers.analyticsParam,
        "offer_variants" to totalOfferVariantsCount.analyticsParam,
        "filters_list_preselected" to TransportFeedPreselectedCalendarFiltersUserWayParam(preselectedFilters).paramValue,
    ).let { pairs ->
        // absent optional params are skipped
        LinkedHashMap<String, AnalyticsParam>(pairs.size).apply {
            // Null slots are filtered out here, so the map only holds present values, and the
            // array order becomes the key order.
            pairs.forEach { pair -> if (pair != null) put(pair) }
        }
    }.apply {
        // Merged after the base entries, so a clashing key from these maps replaces the earlier
        // value but keeps its original position.
        putAll(FeedPassengerTypeUserWayParams(passengerTypeParams).paramsMap)
        putAll(FeedGeoPointsPairUserWayParam(geoPoints).aviaParamsMap)
        // Added last, so it overrides any earlier parent_element_uuid key; it is left out entirely
        // when no UUID was passed.
        if (launchBduiBlockUUID != null) {
            put("parent_element_uuid", launchBduiBlockUUID.analyticsParam)
        }
    },
)
