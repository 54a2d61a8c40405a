package ru.torbetra.feed.solution.analytics.feed.userway.events.params

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.feed.solution.foundation.domain.models.FeedLaunchMode
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/** How the feed was launched: from the app's own search or from an app link. */
@JvmInline
value class FeedLaunchModeUserWayParam(private val launchMode: FeedLaunchMode) : AnalyticEventParamValuePair {

	override val paramValuePair: Pair<String, AnalyticsParam>
		get() = "launch_mode" to when (launchMode) {
			FeedLaunchMode.REGULAR -> "regular"
			FeedLaunchMode.APPLINK -> "applink"
		}.getAnalyticsParam()
}
