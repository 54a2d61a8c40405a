/*
 * Narrows the feed delegate contract to transport products. The out variance lets a delegate of a
 * narrower event type, such as one for TrainFeedEvent, stand where a TransportFeedEvent delegate
 * is expected.
 */
package ru.torbetra.feed.solution.presentation.feed.model.delegate.transport

import kotlinx.coroutines.flow.Flow
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.presentation.feed.model.delegate.FeedDelegate
import ru.torbetra.feed.solution.presentation.feed.model.event.TransportFeedEvent
import ru.torbetra.feed.solution.presentation.feed.model.state.TransportFeedViewState

/** A transport product's feed. */
interface TransportFeedDelegate<out Event : TransportFeedEvent> : FeedDelegate<Event> {

	/**
	 * Redeclared so that callers holding a TransportFeedDelegate get a Flow of
	 * TransportFeedViewState.
	 */
	override fun getFeedStateFlow(searchParams: FeedSearchParams, isOnDemand: Boolean): Flow<TransportFeedViewState>
}
