/*
 * Adapts the map delegate's moveMapCameraPosition into a suspend function value; every camera
 * position it receives is forwarded unchanged, with no filtering or deduplication.
 */
package ru.torbetra.feed.solution.presentation.feed.ui

import ru.torbetra.feed.solution.presentation.feed.model.FeedMapCameraPosition
import ru.torbetra.feed.solution.presentation.feed.ui.delegate.HotelsFeedMapFragmentDelegate

internal class HotelsFeedMapMoveCameraPosition(
    private val receiver: HotelsFeedMapFragmentDelegate
) : suspend (FeedMapCameraPosition) -> Unit {

    override suspend fun invoke(position: FeedMapCameraPosition) {
        receiver.moveMapCameraPosition(position)
    }
}
