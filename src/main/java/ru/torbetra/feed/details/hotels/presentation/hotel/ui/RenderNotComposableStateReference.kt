/*
 * Wraps the fragment's renderNotComposableState as a suspend function value, so it can be passed
 * where a suspending HotelDetailsViewState callback is expected.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewState

internal class RenderNotComposableStateReference(
    private val fragment: HotelDetailsFragment,
) : suspend (HotelDetailsViewState) -> Unit {

    override suspend fun invoke(state: HotelDetailsViewState) {
        fragment.renderNotComposableState(state)
    }
}
