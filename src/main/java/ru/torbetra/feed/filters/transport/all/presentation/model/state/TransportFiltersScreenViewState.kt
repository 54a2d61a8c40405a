/*
 * Holds everything the transport filters screen renders: the apply button's texts and enabled
 * flag, the list rows, and the screen data they came from. INITIAL is the starting value.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.state

import ru.torbetra.feed.filters.transport.all.domain.models.TransportFiltersScreenData
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * Star projections on filtersData let it hold screen data with any type arguments.
 */
internal data class TransportFiltersScreenViewState(
    val filtersApplyingButtonState: FiltersApplyingButtonState,
    val listItems: List<ListItem>,
    val filtersData: TransportFiltersScreenData<*, *, *, *>?
) {

    data class FiltersApplyingButtonState(
        val primaryText: TextUiModel = PlainText(""),
        val secondaryText: TextUiModel = PlainText(""),
        val isEnabled: Boolean = false
    )

    companion object {

        /**
         * Starts with a disabled button showing the default texts, no rows and no screen data.
         */
        val INITIAL = TransportFiltersScreenViewState(
            filtersApplyingButtonState = FiltersApplyingButtonState(),
            listItems = emptyList(),
            filtersData = null
        )
    }
}
