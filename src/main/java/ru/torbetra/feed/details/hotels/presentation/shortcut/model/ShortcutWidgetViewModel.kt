/*
 * Drives a hotel room shortcut widget. It turns the interactor's room offer filters into a
 * shortcut list. When a shortcut with options is tapped, it also builds an options screen model. A
 * nullable filter id in a state flow decides whether that screen shows: each id switches to a
 * combined flow of the matching filter group and the minimum price from room offers. User actions
 * send an analytics event first, then change filters through the interactor, so both state flows
 * update from the interactor's flows. Both state flows start lazily on first collection and begin
 * at null.
 */
package ru.torbetra.feed.details.hotels.presentation.shortcut.model

import ru.torbetra.foundation.utils.leftOrNull
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import ru.torbetra.feed.details.hotels.analytics.shortcut.ShortcutWidgetAnalytics
import ru.torbetra.feed.details.hotels.analytics.shortcut.ShortcutWidgetAnalyticsEvent
import ru.torbetra.feed.details.hotels.domain.filter.Filter
import ru.torbetra.feed.details.hotels.domain.filter.FilterId
import ru.torbetra.feed.details.hotels.domain.filter.ToggleFilter
import ru.torbetra.feed.details.hotels.domain.filter.ToggleFilterGroup
import ru.torbetra.feed.details.hotels.domain.room.RoomOffersInteractor
import ru.torbetra.feed.details.hotels.domain.room.models.RoomOfferFilter
import ru.torbetra.feed.details.hotels.presentation.shortcut.model.builder.FilterOptionScreenUiModelBuilder
import ru.torbetra.feed.details.hotels.presentation.shortcut.model.builder.FilterOptionUiModelMinPriceBuilder
import ru.torbetra.feed.details.hotels.presentation.shortcut.model.builder.FilterShortcutListUiModelBuilder

internal class ShortcutWidgetViewModel @Inject constructor(
    private val roomOffersInteractor: RoomOffersInteractor,
    private val optionScreenBuilder: FilterOptionScreenUiModelBuilder,
    private val shortcutListBuilder: FilterShortcutListUiModelBuilder,
    private val minPriceBuilder: FilterOptionUiModelMinPriceBuilder,
    private val analytics: ShortcutWidgetAnalytics,
) : ViewModel() {
    /**
     * Null means the options screen is closed. Setting an id opens the screen for that filter
     * group.
     */
    private val optionsScreenFilterId = MutableStateFlow<FilterId?>(null)

    val filterOptionScreenStateFlow = optionsScreenFilterId.filterOptionScreenUiModel()
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Null filters map to a null list, so the widget has no shortcuts until filters arrive.
     */
    val shortcutListStateFlow = roomOffersInteractor.roomOfferFiltersFlow
        .map { filters ->
            filters?.let(shortcutListBuilder::build)
        }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    fun onClearShortcutsClick() {
        analytics.sendEvent(ShortcutWidgetAnalyticsEvent.ResetClick)
        viewModelScope.launch {
            roomOffersInteractor.clearFilters()
        }
    }

    fun onShortcutCheckChange(shortcut: FilterShortcutUiModel) {
        val id = shortcut.filter.id
        analytics.sendEvent(ShortcutWidgetAnalyticsEvent.ShortcutClick(id))
        viewModelScope.launch {
            // A shortcut with options only opens the screen. Its value then changes one option at
            // a time through onFilterOptionSelect.
            if (shortcut.hasOptions) {
                optionsScreenFilterId.emit(id)
            } else {
                switchToggleValue(shortcut.filter)
            }
        }
    }

    fun onFilterOptionSelect(filterOptionUiModel: FilterOptionUiModel) {
        val id = filterOptionUiModel.filter.id
        analytics.sendEvent(ShortcutWidgetAnalyticsEvent.FilterOptionClick(id))
        viewModelScope.launch {
            val filterGroupId = filterOptionUiModel.filterGroupId
            // The option is applied as the group's value under the group id, while the option's
            // own id becomes the selected value.
            roomOffersInteractor.applyFilterValue(
                id = filterGroupId,
                value = ToggleFilterGroup.Value(id)
            )
        }
    }

    fun onDismissFilterOptions() {
        viewModelScope.launch {
            closeOptionsScreen()
        }
    }

    /**
     * This closes the screen just as dismiss does, since each option was already applied when it
     * was selected. Only the analytics event differs.
     */
    fun onApplyFilterOptions() {
        analytics.sendEvent(ShortcutWidgetAnalyticsEvent.ApplyClick)
        viewModelScope.launch {
            closeOptionsScreen()
        }
    }

    private suspend fun closeOptionsScreen() {
        optionsScreenFilterId.emit(null)
    }

    private fun switchToggleValue(filter: Filter) {
        // Only ToggleFilter is handled here, so any other filter kind passes through with no
        // change.
        when (filter) {
            is ToggleFilter -> {
                viewModelScope.launch {
                    // Sends the opposite of the current state: an activated filter is sent as
                    // false, an inactive one as true.
                    roomOffersInteractor.applyFilterValue(
                        id = filter.id,
                        value = ToggleFilter.Value(!filter.isActivated)
                    )
                }
            }
        }
    }

    /**
     * Uses the left value of the offers result. Null results and other outcomes emit nothing, so
     * the options screen waits until offers have loaded.
     */
    private fun minPriceFlow() = roomOffersInteractor.roomOffersFlow.mapNotNull { roomOffers ->
        roomOffers?.leftOrNull?.let { roomOffers ->
            minPriceBuilder.build(roomOffers)
        }
    }

    // Emits only when the filter with the given id exists and is a group
    private fun filterGroupFlow(filterId: FilterId) =
        roomOffersInteractor.roomOfferFiltersFlow.transform { filters ->
            (filters?.find { filter ->
                filter.id == filterId
            } as? RoomOfferFilter.Group)?.let { filter ->
                emit(filter)
            }
        }

    // Null filter id means the options screen is closed
    private fun Flow<FilterId?>.filterOptionScreenUiModel() = this
        .transformLatest { filterId ->
            val filterFlow = if (filterId != null) {
                // combine builds nothing until both a group and a minimum price have arrived.
                // transformLatest cancels this flow when the id changes, for example to null on
                // close.
                combine(filterGroupFlow(filterId), minPriceFlow(), optionScreenBuilder::build)
            } else {
                // A null id emits a single null, which clears the options screen state.
                flowOf(null)
            }
            emitAll(filterFlow)
        }
}
