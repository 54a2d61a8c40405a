/*
 * Composes the search form for the hotel details screen, using the fragment's search form
 * dependencies and forwarding the widget's output to the fragment's view model.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import androidx.compose.runtime.Composable
import ru.torbetra.feed.details.hotels.analytics.param.PageAnalyticValue
import ru.torbetra.feed.details.hotels.presentation.search_form.SearchFormWidget
import ru.torbetra.feed.details.hotels.presentation.search_form.SearchFormWidgetConfig

/** Верстка поисковой формы на экране. */
@Composable
internal fun RoomListSearchFormContent(
    fragment: HotelDetailsFragment
) {
    // A new output handler is created each time this function runs, because it is not remembered
    // across recompositions.
    SearchFormWidget(
        SearchFormWidgetConfig(
            PageAnalyticValue.hotelDetails,
        ),
        fragment.dependencies.searchFormDependencies,
        SearchFormOutputHandler(model = fragment.viewModel),
    )
}
