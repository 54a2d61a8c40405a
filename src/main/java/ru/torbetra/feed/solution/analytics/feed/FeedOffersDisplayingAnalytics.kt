/*
 * Declares events reporting which feed offers were shown. The transport event has two overloads,
 * one taking just the view state and search params and one also taking the first and last visible
 * positions.
 */
package ru.torbetra.feed.solution.analytics.feed

import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.presentation.feed.model.state.HotelsFeedViewState
import ru.torbetra.feed.solution.presentation.feed.model.state.TransportFeedViewState

interface FeedOffersDisplayingAnalytics {
    fun sendTransportOffersDisplayedEvent(
        viewState: TransportFeedViewState,
        searchParams: FeedSearchParams,
    )

    fun sendTransportOffersDisplayedEvent(
        firstVisibleOfferPosition: Int,
        lastVisibleOfferPosition: Int,
        viewState: TransportFeedViewState,
        searchParams: FeedSearchParams,
    )

    /**
     * The hotel variant takes visible positions and view state but no search params.
     */
    fun sendHotelOffersDisplayedEvent(
        firstVisibleOfferPosition: Int,
        lastVisibleOfferPosition: Int,
        viewState: HotelsFeedViewState,
    )
}
