/*
 * Reports user-way events for the hotels map: opening the map with a snapshot of the current feed
 * state, and tapping an offer's pin. Both events go through sendUserWayEvent from
 * UserWayAnalyticsWithSearchId, backed by the injected analytics and searchIdProvider.
 */
package ru.torbetra.feed.solution.analytics.feed.userway

import javax.inject.Inject

import ru.torbetra.feed.solution.analytics.feed.common.model.HotelsFeedAnalyticsState
import ru.torbetra.feed.solution.analytics.feed.userway.events.loading.params.ProductFeedLoadingStateUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.map.HotelOfferMapPinClickUserWayAnalyticsEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.map.HotelsMapOpenedUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedGeoPointsPairUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedLaunchModeUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedPassengerTypeUserWayParams
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.asCommonUserWayParams
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.error.asUserWayLoadingError
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.analytics.userway.UserWayAnalyticsWithSearchId
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics

@ScreenScope
internal class FeedHotelsMapUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
    override val searchIdProvider: SearchIdProvider,
) : UserWayAnalyticsWithSearchId {

    /**
     * Every field is read from one state object, so the counts, price, loading state, geo points
     * and launch mode describe the feed at the moment the map was opened. Common params are always
     * built for FeedType.HOTELS.
     */
    fun sendMapOpenedEvent(state: HotelsFeedAnalyticsState) {
        sendUserWayEvent(
            HotelsMapOpenedUserWayEvent(
                offersCount = state.allOffersCount,
                cheapestPrice = state.cheapestSellableOfferPrice,
                passengerTypeParams = state.passengerCounts,
                feedState = state,
                geoPoints = state.geoPoints,
                commonParams = state.asCommonUserWayParams(FeedType.HOTELS),
                errorType = (state as? HotelsFeedAnalyticsState.LoadedWithError)?.error,
                launchMode = state.searchParams.launchMode,
            )
        )
    }

    /**
     * The price type admits only an exact present price, so a pin without one cannot be reported
     * through this method.
     */
    fun sendOfferMapPinClickedEvent(hotelId: String, price: Price.Present.Exact) {
        sendUserWayEvent(
            HotelOfferMapPinClickUserWayAnalyticsEvent(
                hotelId = hotelId,
                price = price,
            )
        )
    }
}
