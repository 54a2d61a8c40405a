/*
 * Turns a feed-loaded analytics state into at most one funnel event per call. Hotel states map to
 * one fixed event, and transport states pick their event by product. Nothing is kept between
 * calls, so the method can be called repeatedly and in any order.
 */
package ru.torbetra.feed.solution.analytics.feed.funnel

import javax.inject.Inject

import ru.torbetra.feed.solution.analytics.feed.AbsFeedAnalytics
import ru.torbetra.feed.solution.analytics.feed.common.model.FeedLoadedAnalyticsState
import ru.torbetra.feed.solution.analytics.feed.common.model.HotelsFeedAnalyticsState
import ru.torbetra.feed.solution.analytics.feed.common.model.TransportFeedAnalyticsState
import ru.torbetra.feed.solution.analytics.feed.funnel.event.AviaOffersLoadedFunnelAppsflyerEvent
import ru.torbetra.feed.solution.analytics.feed.funnel.event.BusOffersLoadedFunnelAppsflyerEvent
import ru.torbetra.feed.solution.analytics.feed.funnel.event.HotelsOffersLoadedFunnelAppsflyerEvent
import ru.torbetra.feed.solution.analytics.feed.funnel.event.TrainOffersLoadedFunnelAppsflyerEvent
import ru.torbetra.feed.solution.foundation.analytics.funnel.FunnelAnalyticTracker
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics

@ScreenScope
class FeedOffersLoadingFunnelAnalytics @Inject constructor(
    override val analytics: Analytics,
) : AbsFeedAnalytics(emptySet()),
    FunnelAnalyticTracker {

    fun sendFeedLoadedEvent(state: FeedLoadedAnalyticsState) {
        // Dispatches on the concrete state class. Only the hotel and transport Loaded cases send
        // anything.
        when (state) {
            is HotelsFeedAnalyticsState.Loaded -> {
                sendFunnelEvent(HotelsOffersLoadedFunnelAppsflyerEvent)
            }

            is TransportFeedAnalyticsState.Loaded -> {
                sendFunnelEvent(
                    when (state.product) {
                        Product.Transport.Avia -> AviaOffersLoadedFunnelAppsflyerEvent
                        Product.Transport.Train -> TrainOffersLoadedFunnelAppsflyerEvent
                        Product.Transport.Bus -> BusOffersLoadedFunnelAppsflyerEvent
                    },
                )
            }

            else -> Unit
        }
    }
}
