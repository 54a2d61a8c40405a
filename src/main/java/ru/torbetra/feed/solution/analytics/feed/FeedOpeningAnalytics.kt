/*
 * Reports a feed being opened, with its feed type and the map from feeds to view states.
 */
package ru.torbetra.feed.solution.analytics.feed

import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.presentation.feed.model.state.FeedToViewStateMap

interface FeedOpeningAnalytics {

	fun sendFeedOpenedEvent(feedType: FeedType, feedToViewStateMap: FeedToViewStateMap)
}
