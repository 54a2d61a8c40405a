/*
 * Models what the hotels feed offers list shows at each loading stage, as a sealed hierarchy of
 * view states. Every state exposes three item lists to render: filter shortcuts, map selector
 * items and the offers list itself. States before the first successful load always return empty
 * shortcut and selector lists, so only offersListItems varies among them. States after a success
 * also carry header and offer items, and error states add Error so their error can be read
 * whatever the stage.
 */
package ru.torbetra.feed.solution.presentation.feed.model.state

import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.solution.foundation.domain.models.HotelsFeedRepresentation
import ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter.delegate.HorizontalSelectorItem
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.ListItem

sealed interface HotelsFeedOffersListViewState {

    val filterShortcutItems: List<ListItem>
    val mapSelectorItems: List<HorizontalSelectorItem<HotelsFeedRepresentation>>
    /**
     * Every state holds this list as its own value, even where headerItems and offerItems exist,
     * so nothing here ties it to those two lists.
     */
    val offersListItems: List<ListItem>

    sealed interface BeforeSuccessLoad : HotelsFeedOffersListViewState {
        override val filterShortcutItems: List<ListItem>
            get() = emptyList()

        override val mapSelectorItems: List<HorizontalSelectorItem<HotelsFeedRepresentation>>
            get() = emptyList()
    }

    /**
     * Nothing has been requested yet, so all three lists are empty, and one shared instance serves
     * because it holds no data.
     */
    object LoadingNotRequested : BeforeSuccessLoad {

        override val offersListItems: List<ListItem>
            get() = emptyList()
    }

    data class InitialLoading(
        override val offersListItems: List<ListItem>,
    ) : BeforeSuccessLoad

    data class ErrorBeforeSuccessLoad(
        override val error: HotelsFeedError,
        override val offersListItems: List<ListItem>,
    ) : BeforeSuccessLoad, Error

    sealed interface AfterSuccessLoad : HotelsFeedOffersListViewState {
        val headerItems: List<ListItem>
        val offerItems: List<ListItem>
    }

    /**
     * Headers are a NonEmptyList here, unlike the other AfterSuccessLoad states, so a Loaded state
     * always has at least one header item.
     */
    data class Loaded(
        override val headerItems: NonEmptyList<ListItem>,
        override val offerItems: List<ListItem>,
        override val offersListItems: List<ListItem>,
        override val filterShortcutItems: List<ListItem>,
        override val mapSelectorItems: List<HorizontalSelectorItem<HotelsFeedRepresentation>>,
    ) : AfterSuccessLoad

    data class LoadingNext(
        override val headerItems: List<ListItem>,
        override val offerItems: List<ListItem>,
        override val offersListItems: List<ListItem>,
        override val filterShortcutItems: List<ListItem>,
        override val mapSelectorItems: List<HorizontalSelectorItem<HotelsFeedRepresentation>>,
    ) : AfterSuccessLoad

    data class LoadingNextError(
        override val error: HotelsFeedError,
        override val headerItems: List<ListItem>,
        override val offerItems: List<ListItem>,
        override val offersListItems: List<ListItem>,
        override val filterShortcutItems: List<ListItem>,
        override val mapSelectorItems: List<HorizontalSelectorItem<HotelsFeedRepresentation>>,
    ) : AfterSuccessLoad, Error

    /**
     * Although it counts as AfterSuccessLoad, every list except offersListItems is empty, so
     * readers of headerItems or offerItems on an AfterSuccessLoad must handle empty lists.
     */
    data class Reloading(
        override val offersListItems: List<ListItem>,
    ) : AfterSuccessLoad {
        override val headerItems: List<ListItem>
            get() = emptyList()
        override val offerItems: List<ListItem>
            get() = emptyList()
        override val filterShortcutItems: List<ListItem>
            get() = emptyList()
        override val mapSelectorItems: List<HorizontalSelectorItem<HotelsFeedRepresentation>>
            get() = emptyList()
    }

    /**
     * offerItems comes before headerItems here, the reverse of LoadingNextError, so positional
     * arguments would swap the two lists without a compile error.
     */
    data class ReloadingError(
        override val error: HotelsFeedError,
        override val offerItems: List<ListItem>,
        override val headerItems: List<ListItem>,
        override val offersListItems: List<ListItem>,
        override val filterShortcutItems: List<ListItem>,
        override val mapSelectorItems: List<HorizontalSelectorItem<HotelsFeedRepresentation>>,
    ) : AfterSuccessLoad, Error

    sealed interface Error : HotelsFeedOffersListViewState {
        val error: HotelsFeedError
    }
}
