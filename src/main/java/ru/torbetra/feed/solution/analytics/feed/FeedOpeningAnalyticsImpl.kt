/*
 * Sends the feed-opened event, choosing a path by whether the feed type carries a product. A feed
 * with no product fans out to the user-way, AppMetrica and funnel senders, and the funnel one also
 * gets the holder's search params. A product feed is handed to the shared loaded-or-opened handler
 * together with this instance and the view-state map. Both paths run through sendOnBackground on
 * the injected analyticsCoroutineScope. The same three senders are also given to AbsFeedAnalytics
 * as its set.
 */
package ru.torbetra.feed.solution.analytics.feed

import javax.inject.Inject

import ru.torbetra.feed.core.solution.FeedSearchParamsHolder
import ru.torbetra.feed.solution.analytics.feed.appmetrica.FeedOpeningAppMetricaAnalytics
import ru.torbetra.feed.solution.analytics.feed.common.events.ProductFeedLoadedOrOpenedEventHandler
import ru.torbetra.feed.solution.analytics.feed.common.model.ProductFeedAnalyticsState
import ru.torbetra.feed.solution.analytics.feed.common.model.TransportFeedAnalyticsState
import ru.torbetra.feed.solution.analytics.feed.funnel.FeedOpeningFunnelAnalytics
import ru.torbetra.feed.solution.analytics.feed.userway.FeedOpeningUserWayAnalytics
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.feed.solution.foundation.analytics.common.BackgroundAnalyticsSender
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.presentation.feed.model.state.FeedToViewStateMap
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class FeedOpeningAnalyticsImpl @Inject constructor(
    override val analyticsCoroutineScope: AnalyticsCoroutineScope,
    private val searchParamsHolder: FeedSearchParamsHolder,
    private val funnelAnalytics: FeedOpeningFunnelAnalytics,
    private val userWayAnalytics: FeedOpeningUserWayAnalytics,
    private val appMetricaAnalytics: FeedOpeningAppMetricaAnalytics,
    private val feedLoadedOrOpenedEventHandler: ProductFeedLoadedOrOpenedEventHandler,
) : AbsFeedAnalytics(setOf(userWayAnalytics, appMetricaAnalytics, funnelAnalytics)), FeedOpeningAnalytics,
    BackgroundAnalyticsSender {
    override fun sendFeedOpenedEvent(feedType: FeedType, feedToViewStateMap: FeedToViewStateMap) {
        val product = feedType.product

        // A null product marks the common feed; its three senders are called in this order, one
        // after another, in the same block.
        if (product == null) {
            sendOnBackground {
                userWayAnalytics.sendCommonFeedOpenedEvent()
                appMetricaAnalytics.sendCommonFeedOpenedEvent()
                // Search params are read when the block runs, not when sendFeedOpenedEvent was
                // called.
                funnelAnalytics.sendCommonFeedOpenedEvent(searchParamsHolder.searchParams)
            }
        } else {
            sendOnBackground {
                feedLoadedOrOpenedEventHandler.sendFeedOpened(
                    product,
                    this@FeedOpeningAnalyticsImpl,
                    feedToViewStateMap
                )
            }
        }
    }

    internal val searchParams: FeedSearchParams
        get() = searchParamsHolder.searchParams

    /**
     * A product feed's opening goes to the user-way, AppMetrica and funnel senders.
     */
    internal fun sendProductFeedOpenedEvent(state: ProductFeedAnalyticsState) {
        userWayAnalytics.sendFeedOpenedEvent(state)
        appMetricaAnalytics.sendProductFeedOpenedEvent(
            product = state.product,
            offersCount = state.allOffersCount,
            hasTransfers = (state as? TransportFeedAnalyticsState)?.hasTransfers ?: false,
        )
        funnelAnalytics.sendFeedOpenedEvent(state)
    }
}
