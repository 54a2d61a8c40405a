/*
 * When invoked, asks the hotel details view model to change the check-in date parameter, going
 * through the search form output path so the model handles it like a widget event.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import ru.torbetra.feed.details.hotels.presentation.search_form.SearchFormParam
import ru.torbetra.feed.details.hotels.presentation.search_form.SearchFormWidgetOutput

/** Запрашивает смену даты заезда в поисковой форме. */
internal class CheckInDateAction(
    private val fragment: HotelDetailsFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.onSearchFormWidgetOutput(SearchFormWidgetOutput.ChangeSearchParam(SearchFormParam.CheckInDate))
    }
}
