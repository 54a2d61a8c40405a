/*
 * Hotels feed analytics: the inherited map events plus a switch of feed representation.
 */
package ru.torbetra.feed.solution.analytics.feed

import ru.torbetra.feed.solution.foundation.domain.models.HotelsFeedRepresentation

interface HotelsFeedAnalytics : HotelsFeedMapAnalytics {

	fun sendSwitchFeedRepresentationEvent(representation: HotelsFeedRepresentation)
}
