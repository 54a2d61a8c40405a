/*
 * Assembles the screen's starting view state by pairing a freshly built toolbar with content in
 * its loading state, so callers have a complete state before any hotel data exists.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.model.builders

import javax.inject.Inject
import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewState
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class HotelDetailsViewStateBuilder @Inject constructor(
    private val contentStateBuilder: HotelDetailsContentStateBuilder,
    private val toolbarStateBuilder: HotelToolbarViewStateBuilder,
) {
    fun build(): HotelDetailsViewState {
        return HotelDetailsViewState(
            toolbarState = toolbarStateBuilder.build(),
            contentState = contentStateBuilder.buildLoading(),
        )
    }
}
