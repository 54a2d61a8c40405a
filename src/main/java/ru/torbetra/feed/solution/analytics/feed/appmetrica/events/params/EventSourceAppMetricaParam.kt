/*
 * Turns a FeedType into the single eventSource pair sent with AppMetrica events. COMMON is
 * reported as "all", and each product type as its lower-case name. The when has no else branch, so
 * a new FeedType needs a value here before this compiles.
 */
package ru.torbetra.feed.solution.analytics.feed.appmetrica.events.params

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/** The feed that an action was taken on. */
@JvmInline
value class EventSourceAppMetricaParam(private val feedType: FeedType) : AnalyticEventParamValuePair {

	override val paramValuePair: Pair<String, AnalyticsParam>
		get() = "eventSource" to when (feedType) {
			FeedType.AVIA -> "avia"
			FeedType.TRAIN -> "train"
			FeedType.BUS -> "bus"
			FeedType.HOTELS -> "hotels"
			FeedType.COMMON -> "all"
		}.getAnalyticsParam()
}
