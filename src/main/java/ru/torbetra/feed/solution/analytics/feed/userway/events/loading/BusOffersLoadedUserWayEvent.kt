/*
 * Sends the event that follows a bus feed load. It is built the same way as the avia event. It has
 * no offer_variants or passenger-type params and takes bus-specific geo points.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.loading

import ru.torbetra.feed.solution.analytics.feed.userway.events.AbsFeedUserWayEventWithCommonParams
import ru.torbetra.feed.solution.analytics.feed.userway.events.filters.params.preselected.TransportFeedPreselectedFiltersUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.loading.params.ProductFeedLoadingStateUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.AvailableFilterShortcutsUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedCommonUserWayParams
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedGeoPointsPairUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.error.TransportFeedLoadingErrorUserWayParam
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

/**
 * A null errorType or cheapestOfferPrice adds no key. Every other scalar is always present.
 */
class BusOffersLoadedUserWayEvent internal constructor(
    hasTransfers: Boolean,
    offersCount: Int,
    geoPoints: FeedGeoPointsPairUserWayParam,
    cheapestOfferPrice: Price.Present.Exact?,
    filters: TransportFeedPreselectedFiltersUserWayParam,
    commonParams: FeedCommonUserWayParams,
    feedState: ProductFeedLoadingStateUserWayParam,
    errorType: TransportFeedLoadingErrorUserWayParam?,
    availableFilterShortcuts: AvailableFilterShortcutsUserWayParam,
) : AbsFeedUserWayEventWithCommonParams(
    eventName = "bus_offers_listed",
    userWayEventType = EventType.UserWay.Type.SPECIAL,
    commonParams = commonParams,
    otherParams = arrayOf<Pair<String, AnalyticsParam>?>(
        errorType?.paramValuePair,
        "bus_state" to feedState.paramValue,
        "has_transfers" to hasTransfers.analyticsParam,
        "bus_offers_count" to offersCount.analyticsParam,
        "filters_list_available" to availableFilterShortcuts.paramValue,
        cheapestOfferPrice?.let {
            "cheapest_price" to it.amount.analyticsParam
        },
    ).let { pairs ->
        // Absent (null) pairs are skipped
        val params = LinkedHashMap<String, AnalyticsParam>(pairs.size)
        // Array order sets map order, and null entries are skipped one at a time.
        for (pair in pairs) {
            if (pair != null) {
                params.put(pair)
            }
        }
        // Filter params come after the scalars and replace any scalar that has the same key.
        params.putAll(
            filters.paramsMap
        )
        // The bus form of the geo points is added last, so its keys take precedence over all
        // earlier ones.
        params.putAll(
            geoPoints.busParamsMap
        )
        // The finished map goes to the base class together with the separate common params.
        params
    },
)
