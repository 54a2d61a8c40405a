package ru.torbetra.feed.solution.presentation.feed.model.delegate.transport.progress

import kotlinx.coroutines.flow.Flow
import ru.torbetra.feed.solution.presentation.feed.model.state.TransportFeedViewState

/** Shows a transport feed's loading progress until its view states start coming. */
interface FeedTransportLoadingViewStateDecorator {

	fun decorate(stateFlow: Flow<TransportFeedViewState>): Flow<TransportFeedViewState>
}
