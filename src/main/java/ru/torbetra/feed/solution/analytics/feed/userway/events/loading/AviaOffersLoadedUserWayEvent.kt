/*
 * Sends the event that follows an avia feed load. Scalar values are gathered as optional key-value
 * pairs, any null ones are dropped, and then the filter, avia geo point and passenger-type maps
 * are appended. Insertion order is kept, and a later key replaces an earlier one.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.loading

import ru.torbetra.feed.solution.analytics.feed.userway.events.AbsFeedUserWayEventWithCommonParams
import ru.torbetra.feed.solution.analytics.feed.userway.events.filters.params.preselected.TransportFeedPreselectedFiltersUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.loading.params.ProductFeedLoadingStateUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.AvailableFilterShortcutsUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedCommonUserWayParams
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedGeoPointsPairUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedPassengerTypeUserWayParams
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.error.TransportFeedLoadingErrorUserWayParam
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

/**
 * errorType and cheapestOfferPrice are optional and only add a key when present. Example: with
 * both null, five scalar keys stay, from avia_state to filters_list_available.
 */
class AviaOffersLoadedUserWayEvent internal constructor(
    hasTransfers: Boolean,
    offersCount: Int,
    offerVariantsCount: Int,
    filters: TransportFeedPreselectedFiltersUserWayParam,
    geoPoints: FeedGeoPointsPairUserWayParam,
    cheapestOfferPrice: Price.Present.Exact?,
    commonParams: FeedCommonUserWayParams,
    passengerTypeParams: FeedPassengerTypeUserWayParams,
    feedState: ProductFeedLoadingStateUserWayParam,
    errorType: TransportFeedLoadingErrorUserWayParam?,
    availableFilterShortcuts: AvailableFilterShortcutsUserWayParam,
) : AbsFeedUserWayEventWithCommonParams(
    eventName = "avia_offers_listed",
    userWayEventType = EventType.UserWay.Type.SPECIAL,
    commonParams = commonParams,
    otherParams = arrayOf<Pair<String, AnalyticsParam>?>(
        errorType?.paramValuePair,
        "avia_state" to feedState.paramValue,
        "has_transfers" to hasTransfers.analyticsParam,
        "avia_offers_count" to offersCount.analyticsParam,
        "offer_variants" to offerVariantsCount.analyticsParam,
        "filters_list_available" to availableFilterShortcuts.paramValue,
        cheapestOfferPrice?.let {
            "cheapest_price" to it.amount.analyticsParam
        },
    ).let { pairs ->
        // Absent (null) pairs are skipped
        val params = LinkedHashMap<String, AnalyticsParam>(pairs.size)
        // A LinkedHashMap keeps the pairs in array order. pairs.size is only the starting
        // capacity, so skipped nulls leave unused room and nothing more.
        for (pair in pairs) {
            if (pair != null) {
                params.put(pair)
            }
        }
        // The filter params are added after the scalars, so a filter key equal to a scalar key
        // would replace the scalar value.
        params.putAll(
            filters.paramsMap
        )
        // Only the avia form of the geo points is used here, not the generic per-product form.
        params.putAll(
            geoPoints.aviaParamsMap
        )
        // Passenger-type params are added last and take precedence on any key clash.
        params.putAll(
            passengerTypeParams.paramsMap
        )
        // The mutable map itself is passed to the base class as the event params.
        params
    },
)
