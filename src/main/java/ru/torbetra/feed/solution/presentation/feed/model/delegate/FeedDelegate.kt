package ru.torbetra.feed.solution.presentation.feed.model.delegate

import kotlinx.coroutines.flow.Flow
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.presentation.feed.model.event.FeedEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.FeedEventEffect
import ru.torbetra.feed.solution.presentation.feed.model.state.ProductFeedViewState

/** One product's feed: the flow of its view state for a search, and the handling of its events. */
interface FeedDelegate<out Event : FeedEvent> {

	/** The feed's view states for [searchParams]; with [isOnDemand] the feed loads only when asked to. */
	fun getFeedStateFlow(searchParams: FeedSearchParams, isOnDemand: Boolean): Flow<ProductFeedViewState>

	suspend fun handle(event: @UnsafeVariance Event, effectHandler: (FeedEventEffect) -> Unit)
}
