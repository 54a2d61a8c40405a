/*
 * Wraps the map delegate's showPoints as a suspend function value that takes points keyed by
 * Location and forwards each map exactly as received.
 */
package ru.torbetra.feed.solution.presentation.feed.ui

import ru.torbetra.feed.hotels.core.domain.model.Location
import ru.torbetra.feed.solution.presentation.feed.model.FeedMapPoint
import ru.torbetra.feed.solution.presentation.feed.ui.delegate.HotelsFeedMapFragmentDelegate

internal class HotelsFeedMapShowPoints(
    private val receiver: HotelsFeedMapFragmentDelegate
) : suspend (Map<Location, FeedMapPoint>) -> Unit {

    override suspend fun invoke(points: Map<Location, FeedMapPoint>) {
        receiver.showPoints(points)
    }
}
