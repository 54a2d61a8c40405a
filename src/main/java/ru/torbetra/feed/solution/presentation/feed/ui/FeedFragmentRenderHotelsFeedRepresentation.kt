/*
 * Adapts FeedFragment.renderHotelsFeedRepresentation into a suspend function value that takes the
 * representation params nested in HotelsFeedViewState and forwards them as is.
 */
package ru.torbetra.feed.solution.presentation.feed.ui

import ru.torbetra.feed.solution.presentation.feed.model.state.HotelsFeedViewState

internal class FeedFragmentRenderHotelsFeedRepresentation(
    private val receiver: FeedFragment
) : suspend (HotelsFeedViewState.RepresentationParams) -> Unit {

    override suspend fun invoke(hotelsParams: HotelsFeedViewState.RepresentationParams) {
        receiver.renderHotelsFeedRepresentation(hotelsParams)
    }
}
