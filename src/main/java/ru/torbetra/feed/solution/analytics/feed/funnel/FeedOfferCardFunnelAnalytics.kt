/*
 * Reports funnel events for taps on offer cards: each public method builds one event object and
 * hands it to sendFunnelEvent, with no state kept between calls.
 */
package ru.torbetra.feed.solution.analytics.feed.funnel

import javax.inject.Inject

import ru.torbetra.feed.solution.analytics.feed.AbsFeedAnalytics
import ru.torbetra.feed.solution.analytics.feed.funnel.event.AviaOffersBookingBookTapFunnelEvent
import ru.torbetra.feed.solution.analytics.feed.funnel.event.TicketsReminderSubscribeFunnelMindboxAnalyticEvent
import ru.torbetra.feed.solution.foundation.analytics.funnel.FunnelAnalyticTracker
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics

@ScreenScope
class FeedOfferCardFunnelAnalytics @Inject constructor(
    override val analytics: Analytics,
) : AbsFeedAnalytics(emptySet()),
    FunnelAnalyticTracker {

    fun sendOfferBookingClickEvent() {
        // Sends a single shared event object, so no card data is attached.
        sendFunnelEvent(AviaOffersBookingBookTapFunnelEvent)
    }

    fun sendTrainOfferV2PreorderClickEvent(productId: String) {
        sendFunnelEvent(
            event = TicketsReminderSubscribeFunnelMindboxAnalyticEvent(productId),
        )
    }

    fun sendTrainOfferV2OrderNotificationClickEvent(productId: String) {
        // Builds the same event type as the preorder method, with productId as its only input.
        sendFunnelEvent(
            event = TicketsReminderSubscribeFunnelMindboxAnalyticEvent(productId),
        )
    }
}
