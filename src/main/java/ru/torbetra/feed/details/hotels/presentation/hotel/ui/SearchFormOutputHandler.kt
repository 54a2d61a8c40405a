/*
 * Routes search form widget output to the hotel details view model, so the widget reports events
 * through this handler and the model alone decides how to react.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewModel
import ru.torbetra.feed.details.hotels.presentation.search_form.SearchFormWidgetOutput
import ru.torbetra.feed.details.hotels.presentation.search_form.SearchFormWidgetOutputHandler

/** Обработчик событий виджета поисковой формы. */
internal class SearchFormOutputHandler(
    private val model: HotelDetailsViewModel,
) : SearchFormWidgetOutputHandler {

    override fun invoke(output: SearchFormWidgetOutput) {
        model.onSearchFormWidgetOutput(output)
    }
}
