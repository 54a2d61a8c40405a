/*
 * Composes the V2 search form widget for the hotel details screen, with the fragment's search form
 * dependencies and an output handler bound to its view model.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import androidx.compose.runtime.Composable
import ru.torbetra.feed.details.hotels.analytics.param.PageAnalyticValue
import ru.torbetra.feed.details.hotels.presentation.search_form.SearchFormWidgetConfig
import ru.torbetra.feed.details.hotels.presentation.search_form.SearchFormWidgetV2

/** Верстка поисковой формы на экране. */
@Composable
internal fun RoomListSearchFormV2Content(
    fragment: HotelDetailsFragment
) {
    // The handler is created anew each time this function runs, because it is not remembered
    // across recompositions.
    SearchFormWidgetV2(
        SearchFormWidgetConfig(
            PageAnalyticValue.hotelDetails,
        ),
        fragment.dependencies.searchFormDependencies,
        SearchFormV2OutputHandler(model = fragment.viewModel),
        false,
    )
}
