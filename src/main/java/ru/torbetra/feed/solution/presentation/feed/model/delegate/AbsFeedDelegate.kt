/*
 * Keeps a feed delegate's view state in a state flow that starts as null, so reading the state
 * before the first assignment fails. It also lets subclasses run typed event handlers against
 * whatever state is current at the moment of the call.
 */
package ru.torbetra.feed.solution.presentation.feed.model.delegate

import kotlinx.coroutines.flow.MutableStateFlow
import ru.torbetra.feed.solution.presentation.feed.model.event.FeedEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.FeedEventEffect
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.ProductFeedEventHandler
import ru.torbetra.feed.solution.presentation.feed.model.state.ProductFeedViewState

abstract class AbsFeedDelegate<ViewState : ProductFeedViewState, out Event : FeedEvent> :
    FeedDelegate<Event> {
    private val mutableViewStateFlow = MutableStateFlow<ViewState?>(null)
    val isFeedInitialized: Boolean get() = mutableViewStateFlow.value != null
    /**
     * Reading before any assignment throws IllegalArgumentException from requireNotNull, so check
     * isFeedInitialized first when the order of calls isn't guaranteed.
     */
    protected var viewState: ViewState
        get() = requireNotNull(mutableViewStateFlow.value)
        set(value) {
            mutableViewStateFlow.value = value
        }

    protected suspend fun <SpecificEvent> ProductFeedEventHandler<ViewState, SpecificEvent>.handle(
        event: SpecificEvent,
        effectHandler: (FeedEventEffect) -> Unit,
    ) {
        // Delegates to the handler's own handle with the current view state.
        this.handle(event, viewState, effectHandler)
    }
}
