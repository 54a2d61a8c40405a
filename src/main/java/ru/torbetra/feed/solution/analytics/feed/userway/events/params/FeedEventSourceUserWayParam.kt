/*
 * Names the feed an event comes from as a fixed "event_source" key paired with a label per
 * FeedType.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.params

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/** The feed that an event comes from. */
@JvmInline
value class FeedEventSourceUserWayParam(private val feedType: FeedType) : AnalyticEventParamValuePair {

	/**
	 * The when has no else branch, so the compiler requires a label for each FeedType value. For
	 * example, FeedType.COMMON gives "event_source" to "all_offers".
	 */
	override val paramValuePair: Pair<String, AnalyticsParam>
		get() = "event_source" to when (feedType) {
			FeedType.AVIA -> "avia_offers"
			FeedType.TRAIN -> "train_offers"
			FeedType.BUS -> "bus_offers"
			FeedType.HOTELS -> "hotels_offers"
			FeedType.COMMON -> "all_offers"
		}.getAnalyticsParam()
}
