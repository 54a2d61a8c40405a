/*
 * Turns a fixed array of progress texts into a flow of loading view states and joins it to a
 * transport feed's real state flow through collectUntilSwitch. Subclasses supply only the texts
 * and the builder that makes each loading state.
 */
package ru.torbetra.feed.solution.presentation.feed.model.delegate.transport.progress

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.torbetra.feed.solution.foundation.extensions.collectUntilSwitch
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.state.TransportFeedViewStateBuilder
import ru.torbetra.feed.solution.presentation.feed.model.state.TransportFeedViewState
import ru.torbetra.foundation.ext.RuntimeEnvironment
import ru.torbetra.foundation.presentation.model.TextUiModel

abstract class AbsTransportFeedLoadingViewStateDecorator(
    private val progressMessagesArray: Array<TextUiModel>,
    private val loadingViewStateBuilder: TransportFeedViewStateBuilder<*, *, *>,
) : FeedTransportLoadingViewStateDecorator {

    override fun decorate(stateFlow: Flow<TransportFeedViewState>): Flow<TransportFeedViewState> {
        // The progress flow is the receiver and stateFlow the argument; decorate only builds the
        // combined flow and collects nothing itself.
        return intermediateLoadingFlow().collectUntilSwitch(stateFlow)
    }

    // Emits a loading state per progress message, pausing between them outside UI tests.
    private fun intermediateLoadingFlow() = flow {
        progressMessagesArray.forEach { item ->
            currentCoroutineContext().ensureActive()
            emit(loadingViewStateBuilder.buildLoading(item))
            if (RuntimeEnvironment.isRunningUiTest) return@forEach
            // With six texts, the sixth is emitted 10 s after collection starts, then a last 2 s
            // pause ends the flow.
            delay(PROGRESS_DELAY_MS)
        }
    }

    companion object {
        private const val PROGRESS_DELAY_MS = 2000L
    }
}
