/*
 * Builds the analytics event sent when a hotel offers list has loaded, as a special user-way event
 * named "hotels_offers_listed". The constructor turns raw load results into a string-keyed
 * parameter map through the companion's buildParams before calling the base event class, which
 * also receives the shared common params. Optional inputs such as the error type and cheapest
 * price only add their keys when present. The partner list is sent only when at least one offer
 * was loaded.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.loading

import ru.torbetra.feed.hotels.core.domain.model.filter.shortcut.HotelFilterShortcut
import ru.torbetra.feed.solution.analytics.feed.common.events.params.error.HotelsFeedErrorAnalyticParam
import ru.torbetra.feed.solution.analytics.feed.common.model.ProductFeedAnalyticsState
import ru.torbetra.feed.solution.analytics.feed.userway.events.AbsFeedUserWayEventWithCommonParams
import ru.torbetra.feed.solution.analytics.feed.userway.events.filters.params.shortcut.FeedHotelFilterShortcutUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.loading.params.ProductFeedLoadingStateUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedCommonUserWayParams
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedGeoPointsPairUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedPassengerTypeUserWayParams
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.HotelOfferPartnerUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.error.HotelsFeedLoadingErrorUserWayParam
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointsPair
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

/**
 * Takes raw values rather than a prebuilt map, so callers cannot skip or misname keys; everything
 * passes through buildParams once, at construction.
 */
class HotelsOffersLoadedUserWayEvent(
    offersCount: Int,
    cheapestPrice: Price.Present.Exact?,
    partners: Set<HotelOfferPartnerUserWayParam>,
    passengerTypeParams: NonEmptyMap<PassengerType, Int>,
    feedState: ProductFeedAnalyticsState,
    geoPoints: GeoPointsPair?,
    commonParams: FeedCommonUserWayParams,
    errorType: HotelsFeedErrorAnalyticParam?,
    availableFilterShortcuts: Set<HotelFilterShortcut>,
) : AbsFeedUserWayEventWithCommonParams(
    userWayEventType = EventType.UserWay.Type.SPECIAL,
    eventName = "hotels_offers_listed",
    commonParams = commonParams,
    otherParams = buildParams(
        offersCount,
        cheapestPrice,
        partners,
        passengerTypeParams,
        feedState,
        geoPoints,
        errorType,
        availableFilterShortcuts
    )
) {

    companion object {
        /**
         * Entries are added in a fixed order into a map; if two params share a key, the later put
         * replaces the earlier one. The 5 is only an initial capacity hint, and the map grows as
         * the geo and passenger maps are merged in.
         */
        private fun buildParams(
            offersCount: Int,
            cheapestPrice: Price.Present.Exact?,
            partners: Set<HotelOfferPartnerUserWayParam>,
            passengerTypeParams: NonEmptyMap<PassengerType, Int>,
            feedState: ProductFeedAnalyticsState,
            geoPoints: GeoPointsPair?,
            errorType: HotelsFeedErrorAnalyticParam?,
            availableFilterShortcuts: Set<HotelFilterShortcut>,
        ): Map<String, AnalyticsParam> = buildMap(5) {
            // The error param carries its own key and value pair, so nothing is added for a
            // successful load with a null errorType.
            errorType?.let { put(HotelsFeedLoadingErrorUserWayParam(it).paramValuePair) }
            // The loading state is always sent, whether or not an error was passed, so the two can
            // be read together.
            put("hotels_state" to ProductFeedLoadingStateUserWayParam(feedState).paramValue)
            put("hotels_offers_count" to offersCount.analyticsParam)
            put("filters_list_available" to FeedHotelFilterShortcutUserWayParam(availableFilterShortcuts).paramValue)
            // With no exact cheapest price, the cheapest_price key is left out instead of being
            // sent as zero.
            cheapestPrice?.let { put("cheapest_price" to it.amount.analyticsParam) }
            // Null geo points are passed through to the param wrapper, which decides which
            // hotel-specific keys to produce.
            putAll(FeedGeoPointsPairUserWayParam(geoPoints).hotelsParamsMap)
            putAll(FeedPassengerTypeUserWayParams(passengerTypeParams).paramsMap)
            // With zero offers the partner key is absent. With offers but an empty partner set it
            // is an empty string, and two partners with values A and B give "A, B" under
            // joinToString's default separator.
            if (offersCount > 0) {
                put(
                    "partner",
                    AnalyticsParam.String(
                        partners.joinToString(transform = { it.rawValue })
                    )
                )
            }
        }
    }
}
