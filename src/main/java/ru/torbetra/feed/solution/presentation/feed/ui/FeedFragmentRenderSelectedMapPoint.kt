/*
 * Adapts FeedFragment.renderSelectedMapPoint into a suspend function value that forwards each
 * point unchanged.
 */
package ru.torbetra.feed.solution.presentation.feed.ui

import ru.torbetra.feed.solution.presentation.feed.model.FeedMapPoint

internal class FeedFragmentRenderSelectedMapPoint(
    private val receiver: FeedFragment
) : suspend (FeedMapPoint) -> Unit {

    override suspend fun invoke(point: FeedMapPoint) {
        receiver.renderSelectedMapPoint(point)
    }
}
