/*
 * Routes output from the search form widget to the hotel details view model, which handles every
 * event; the handler holds only the model reference and adds no logic.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewModel
import ru.torbetra.feed.details.hotels.presentation.search_form.SearchFormWidgetOutput
import ru.torbetra.feed.details.hotels.presentation.search_form.SearchFormWidgetOutputHandler

/** Обработчик событий поисковой формы. */
internal class SearchFormV2OutputHandler(
    private val model: HotelDetailsViewModel,
) : SearchFormWidgetOutputHandler {

    override fun invoke(output: SearchFormWidgetOutput) {
        model.onSearchFormWidgetOutput(output)
    }
}
