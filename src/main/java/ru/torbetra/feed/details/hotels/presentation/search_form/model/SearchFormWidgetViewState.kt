/*
 * Holds the search form widget's display data: both formatted dates, their combined range, the
 * total guest count and the adults and children text.
 */
package ru.torbetra.feed.details.hotels.presentation.search_form.model

import ru.torbetra.foundation.presentation.model.TextUiModel

data class SearchFormWidgetViewState(
    val checkInDate: TextUiModel,
    val checkOutDate: TextUiModel,
    val checkInOutDate: TextUiModel,
    val guestsCount: Int,
    val adultsAndChildrenCount: TextUiModel
)
