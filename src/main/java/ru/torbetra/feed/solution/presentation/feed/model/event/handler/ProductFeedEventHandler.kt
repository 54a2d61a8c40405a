package ru.torbetra.feed.solution.presentation.feed.model.event.handler

import ru.torbetra.feed.solution.presentation.feed.model.event.FeedEventEffect
import ru.torbetra.feed.solution.presentation.feed.model.state.ProductFeedViewState

/** Handles one kind of a product feed's events against the feed's current view state, reporting effects to [effectHandler]. */
interface ProductFeedEventHandler<ViewState : ProductFeedViewState, Event> {

	suspend fun handle(
		event: Event,
		viewState: ViewState,
		effectHandler: (FeedEventEffect) -> Unit,
	)
}
