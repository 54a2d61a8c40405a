/*
 * Defines the four states the filter group screen can be in, each exposing a title. The loading,
 * loaded and error states carry list items, while ApplyingFilters holds only the title.
 */
package ru.torbetra.feed.filters.hotels.group.presentation.model.state

import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

sealed class HotelFiltersGroupScreenViewState {
    abstract val title: TextUiModel

    data class InitialLoading(
        val items: List<ListItem>,
        override val title: TextUiModel
    ) : HotelFiltersGroupScreenViewState()

    data class ApplyingFilters(
        override val title: TextUiModel
    ) : HotelFiltersGroupScreenViewState()

    data class Loaded(
        val items: List<ListItem>,
        val isFiltersApplied: Boolean,
        override val title: TextUiModel
    ) : HotelFiltersGroupScreenViewState()

    data class Error(
        val items: List<ListItem>,
        override val title: TextUiModel
    ) : HotelFiltersGroupScreenViewState()
}
