/*
 * Forwards hotel map events to the user-way sender, calling it directly without sendOnBackground.
 * Opening the map builds a HotelsFeedAnalyticsState from the holder's current search params and
 * the given view state at call time. Pin clicks pass the hotel id and price through unchanged.
 */
package ru.torbetra.feed.solution.analytics.feed

import javax.inject.Inject

import ru.torbetra.feed.core.solution.FeedSearchParamsHolder
import ru.torbetra.feed.solution.analytics.feed.common.model.HotelsFeedAnalyticsState
import ru.torbetra.feed.solution.analytics.feed.userway.FeedHotelsMapUserWayAnalytics
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.feed.solution.presentation.feed.model.state.HotelsFeedViewState

internal class HotelsFeedMapAnalyticsImpl @Inject constructor(
    private val searchParamsHolder: FeedSearchParamsHolder,
    private val userWayAnalytics: FeedHotelsMapUserWayAnalytics
) : HotelsFeedMapAnalytics {

    override fun sendMapOpenedEvent(viewState: HotelsFeedViewState) {
        userWayAnalytics.sendMapOpenedEvent(
            state = HotelsFeedAnalyticsState
                .fromViewState(searchParamsHolder.searchParams, viewState)
        )
    }

    /**
     * The parameter type admits only Price.Present.Exact, so pins without an exact price cannot be
     * reported here.
     */
    override fun sendOfferMapPinClickedEvent(hotelId: String, price: Price.Present.Exact) {
        userWayAnalytics.sendOfferMapPinClickedEvent(hotelId, price)
    }
}
