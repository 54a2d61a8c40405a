/*
 * Produces the initial hotels feed state used before any loading has been requested, with a list
 * representation that has no offers, an empty map, and a summary and product selector in their
 * not-loaded forms.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.states

import javax.inject.Inject
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.HotelsFeedProductSelectorItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.summary.HotelsFeedSummaryViewStateBuilder
import ru.torbetra.feed.solution.presentation.feed.model.state.HotelsFeedOffersListViewState
import ru.torbetra.feed.solution.presentation.feed.model.state.HotelsFeedViewState
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class NotLoadedHotelsFeedViewStateBuilder @Inject constructor(
    private val summaryStateBuilder: HotelsFeedSummaryViewStateBuilder,
    private val selectorItemBuilder: HotelsFeedProductSelectorItemBuilder
) {

    fun build(): HotelsFeedViewState {
        val listRepresentation = HotelsFeedViewState.Representation.List(
            state = HotelsFeedOffersListViewState.LoadingNotRequested
        )
        // Every map field is empty or null, so nothing is drawn on the map until data arrives.
        val mapRepresentation = HotelsFeedViewState.Representation.Map(
            filterShortcutItems = emptyList(),
            selectedPoint = null,
            cameraPosition = null,
            mapPoints = null,
            representationSelectorItems = emptyList(),
        )

        // currentRepresentation reuses the same listRepresentation instance, so the screen opens in
        // list mode.
        return HotelsFeedViewState(
            summaryState = summaryStateBuilder.buildNotLoaded(),
            productSelectorItem = selectorItemBuilder.buildLoadingNotRequested(),
            currentRepresentation = listRepresentation,
            mapRepresentation = mapRepresentation,
            listRepresentation = listRepresentation
        )
    }
}
