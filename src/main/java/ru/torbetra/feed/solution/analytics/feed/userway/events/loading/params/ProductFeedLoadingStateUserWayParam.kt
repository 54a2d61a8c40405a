/*
 * Reduces a product feed's analytics state to a single label for an event param by checking the
 * state's concrete type.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.loading.params

import ru.torbetra.feed.solution.analytics.feed.common.model.FeedLoadedSuccessfullyOrEmptyAnalyticsState
import ru.torbetra.feed.solution.analytics.feed.common.model.FeedLoadedWithErrorAnalyticsState
import ru.torbetra.feed.solution.analytics.feed.common.model.FeedLoadingAnalyticsState
import ru.torbetra.feed.solution.analytics.feed.common.model.FeedLoadingNotRequestedAnalyticsState
import ru.torbetra.feed.solution.analytics.feed.common.model.ProductFeedAnalyticsState
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParam
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/** Where a product feed's loading stands: not requested, loading, loaded, empty or failed. */
@JvmInline
value class ProductFeedLoadingStateUserWayParam(private val state: ProductFeedAnalyticsState) : AnalyticEventParam {

	/**
	 * The when picks the first matching type check. A successful or empty load reports "empty"
	 * when isEmpty is true and "loaded" otherwise. A state that matches none of the four named
	 * types also reports "loaded", so a new state class without a branch here compiles and gets
	 * logged as loaded.
	 */
	override val paramValue: AnalyticsParam
		get() = when (state) {
			is FeedLoadingNotRequestedAnalyticsState -> "not_requested"
			is FeedLoadingAnalyticsState -> "loading"
			is FeedLoadedWithErrorAnalyticsState -> "error"
			is FeedLoadedSuccessfullyOrEmptyAnalyticsState -> if (state.isEmpty) "empty" else "loaded"
			else -> "loaded"
		}.getAnalyticsParam()
}
