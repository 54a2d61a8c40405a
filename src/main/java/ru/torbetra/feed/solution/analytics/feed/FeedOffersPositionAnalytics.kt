/*
 * Reports which transport offers were visible: first and last visible positions plus the feed view
 * state.
 */
package ru.torbetra.feed.solution.analytics.feed

import ru.torbetra.feed.solution.presentation.feed.model.state.TransportFeedViewState

interface FeedOffersPositionAnalytics {

	fun sendTransportOffersDisplayedEvent(firstVisibleOfferPosition: Int, lastVisibleOfferPosition: Int, viewState: TransportFeedViewState)
}
