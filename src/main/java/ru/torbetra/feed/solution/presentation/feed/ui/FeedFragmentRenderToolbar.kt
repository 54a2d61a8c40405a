/*
 * Adapts FeedFragment.renderToolbar into a suspend function value that passes each toolbar view
 * state straight to the fragment.
 */
package ru.torbetra.feed.solution.presentation.feed.ui

import ru.torbetra.feed.solution.presentation.feed.model.state.FeedToolbarViewState

internal class FeedFragmentRenderToolbar(
    private val receiver: FeedFragment
) : suspend (FeedToolbarViewState) -> Unit {

    override suspend fun invoke(state: FeedToolbarViewState) {
        receiver.renderToolbar(state)
    }
}
