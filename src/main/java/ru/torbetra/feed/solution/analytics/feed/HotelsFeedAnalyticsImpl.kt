/*
 * Combines hotel feed analytics. Map events are delegated to the injected HotelsFeedMapAnalytics
 * through Kotlin interface delegation, and that same object is registered with AbsFeedAnalytics.
 * Representation switches go to the user-way sender.
 */
package ru.torbetra.feed.solution.analytics.feed

import javax.inject.Inject

import ru.torbetra.feed.solution.analytics.feed.userway.HotelsFeedUserWayAnalytics
import ru.torbetra.feed.solution.foundation.domain.models.HotelsFeedRepresentation

internal class HotelsFeedAnalyticsImpl @Inject constructor(
    mapAnalytics: HotelsFeedMapAnalytics,
    private val userWayAnalytics: HotelsFeedUserWayAnalytics
) : AbsFeedAnalytics(setOf(mapAnalytics)), HotelsFeedAnalytics, HotelsFeedMapAnalytics by mapAnalytics {

    override fun sendSwitchFeedRepresentationEvent(representation: HotelsFeedRepresentation) {
        userWayAnalytics.sendSwitchFeedRepresentationEvent(representation)
    }
}
