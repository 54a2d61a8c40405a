/*
 * Adapts FeedFragment.renderEffect into a suspend function value that hands every effect it
 * receives to the fragment.
 */
package ru.torbetra.feed.solution.presentation.feed.ui

import ru.torbetra.feed.solution.presentation.feed.model.FeedEffect

internal class FeedFragmentRenderEffect(
    private val receiver: FeedFragment
) : suspend (FeedEffect) -> Unit {

    override suspend fun invoke(effect: FeedEffect) {
        receiver.renderEffect(effect)
    }
}
