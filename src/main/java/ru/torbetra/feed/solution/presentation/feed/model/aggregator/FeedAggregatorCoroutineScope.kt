/*
 * Gives the feed aggregator one supervised coroutine scope whose helpers each launch a block on
 * the dispatcher picked for its kind of work: feed flows, search-parameter changes, feed events or
 * view-state updates. The SupervisorJob keeps one failing child from cancelling its siblings or
 * the scope itself.
 */
package ru.torbetra.feed.solution.presentation.feed.model.aggregator

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.torbetra.feed.core.solution.FeedSearchParamsHolder
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider

@ScreenScope
class FeedAggregatorCoroutineScope @Inject constructor(
    searchParamsHolder: FeedSearchParamsHolder,
    private val dispatchers: DispatchersProvider
) : CoroutineScope by CoroutineScope(SupervisorJob()) {

    /**
     * All view-state work is sent to the provider's single dispatcher.
     */
    private val viewStateDispatcher: CoroutineDispatcher = dispatchers.single

    // One parallel worker per product feed of the initial search
    private val feedFlowDispatcher: CoroutineDispatcher = dispatchers.io
        .limitedParallelism(
            parallelism = searchParamsHolder.initialSearchParams
                .feedTypeParams
                .products.size
        )

    /**
     * Returns the Job so the caller can cancel one feed flow. The parallel limit is read once, at
     * construction, from the initial product count. It must be at least 1, because
     * limitedParallelism rejects a smaller value.
     */
    fun withFeedFlowContext(block: suspend CoroutineScope.() -> Unit): Job {
        return launch(feedFlowDispatcher, block = block)
    }

    fun withSearchParamsChangeContext(block: suspend CoroutineScope.() -> Unit) {
        // Main.immediate runs the block at once, without a re-dispatch, when the caller is already
        // on the main thread.
        launch(Dispatchers.Main.immediate, block = block)
    }

    fun withFeedEventHandlerContext(block: suspend CoroutineScope.() -> Unit) {
        launch(dispatchers.io, block = block)
    }

    fun withViewStateContext(block: suspend CoroutineScope.() -> Unit) {
        launch(viewStateDispatcher, block = block)
    }
}
