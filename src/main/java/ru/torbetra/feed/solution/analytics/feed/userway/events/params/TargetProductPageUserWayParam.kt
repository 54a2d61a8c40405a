/*
 * Names the feed page an action leads to, as a short label per FeedType.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.params

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParam
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/** The feed page that an action leads to. */
@JvmInline
value class TargetProductPageUserWayParam(private val feedType: FeedType) : AnalyticEventParam {

	/**
	 * These labels are the FeedEventSourceUserWayParam values without the "_offers" suffix. Since
	 * there is no else branch, each FeedType needs an entry here.
	 */
	override val paramValue: AnalyticsParam
		get() = when (feedType) {
			FeedType.AVIA -> "avia"
			FeedType.TRAIN -> "train"
			FeedType.BUS -> "bus"
			FeedType.HOTELS -> "hotels"
			FeedType.COMMON -> "all"
		}.getAnalyticsParam()
}
