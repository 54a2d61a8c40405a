package ru.torbetra.feed.solution.presentation.feed.model.aggregator

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import ru.torbetra.feed.solution.presentation.feed.model.FeedEffect
import ru.torbetra.feed.solution.presentation.feed.model.event.FeedEvent
import ru.torbetra.feed.solution.presentation.feed.model.state.AllFeedsViewState

/** Gathers every product's feed into the feed screen's one view state, and takes the screen's events. */
interface FeedAggregator {

	val effectsFlow: Flow<FeedEffect>

	val viewStateFlow: StateFlow<AllFeedsViewState>

	val viewState: AllFeedsViewState

	/** An event of the screen as a whole. */
	fun handleEvent(event: FeedAggregatorEvent)

	/** An event addressed to the product feeds. */
	fun handleFeedEvent(event: FeedEvent)
}
