/*
 * The view model of the transport filters screen: the list and the applying button's state of
 * the shown filters, the user's taps on them (through the coordinator), and closing the screen,
 * which applies the filters as they stand (the feed reads them from the same filters repository).
 * It reports the screen's opening once the first data is shown, and each rendering of changed
 * filters.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.extensions.cheapestSellableOfferPrice
import ru.torbetra.feed.filters.common.presentation.model.items.FilterSliderItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterOptionItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterRadioItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterSwitchItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.PlainFilterCheckBoxItem
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenInput
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenOutput
import ru.torbetra.feed.filters.transport.all.analytics.TransportFiltersApplyingSourceAnalyticParam
import ru.torbetra.feed.filters.transport.all.analytics.TransportFiltersScreenAnalytics
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterRange
import ru.torbetra.feed.filters.transport.all.presentation.model.state.TransportFiltersScreenViewState
import ru.torbetra.feed.filters.transport.common.presentation.model.items.TransportFilterExpansionItemAction
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider

/**
 * Holds no screen state of its own: both exposed flows are projections of the coordinator's view
 * state, and the coordinator is started in init and torn down in onCleared, so its life follows
 * this view model's.
 */
@ScreenScope
internal class TransportFiltersScreenViewModel @Inject constructor(
    @Suppress("unused") dispatchers: DispatchersProvider,
    @Suppress("unused") analyticsCoroutineScope: AnalyticsCoroutineScope,
    private val analytics: TransportFiltersScreenAnalytics,
    private val inputOutput: SolutionScreenInputOutput<TransportFiltersScreenInput, TransportFiltersScreenOutput>,
    private val coordinator: TransportFiltersScreenViewModelCoordinator,
) : ViewModel() {

    /**
     * Eagerly starts collecting in viewModelScope as soon as this property is initialized, which
     * comes before init calls coordinator.start(); until the upstream value is collected, readers
     * see an empty list.
     */
    val listItemsStateFlow: StateFlow<List<ListItem>> = coordinator.viewStateFlow
        .map { it.listItems }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * A separate projection, so the button flow re-emits only when its own state changes, since a
     * StateFlow drops values equal to its current one; its placeholder is the INITIAL view state's
     * button state.
     */
    val filtersApplyingButtonStateFlow: StateFlow<TransportFiltersScreenViewState.FiltersApplyingButtonState> =
        coordinator.viewStateFlow
            .map { it.filtersApplyingButtonState }
            .stateIn(viewModelScope, SharingStarted.Eagerly, TransportFiltersScreenViewState.INITIAL.filtersApplyingButtonState)

    init {
        coordinator.start()
        viewModelScope.launch {
            // Suspends until the first view state with non-null filtersData, then sends one
            // opening event; null filteredOffers count as zero offers, and a view model cleared
            // before data arrives sends none.
            val data = coordinator.viewStateFlow.map { it.filtersData }.filterNotNull().first()
            analytics.sendScreenOpeningEvent(data.filteredOffers?.size ?: 0, data.filters)
        }
        viewModelScope.launch {
            // drop(1) skips the first data, which the opening event used, so only later data ends
            // a rendering measurement begun by the coordinator's start-track calls; with no
            // distinctUntilChanged, every new view state carrying non-null data counts.
            coordinator.viewStateFlow.map { it.filtersData }.filterNotNull().drop(1).collect {
                analytics.sendEndTrackFilterRendering()
            }
        }
    }

    /**
     * Button tap and back press both close the screen; only the analytics source differs.
     */
    fun onApplyFiltersClicked() = close(TransportFiltersApplyingSourceAnalyticParam.BUTTON)

    fun onBackButtonPressed() = close(TransportFiltersApplyingSourceAnalyticParam.DISMISS)

    fun onOptionClicked(item: FilterOptionItem<TransportFilterOption<*, *>>) = coordinator.onOptionClicked(item)

    fun onCheckBoxClicked(item: PlainFilterCheckBoxItem<TransportFilterOption<*, *>>) = coordinator.onCheckBoxClicked(item)

    fun onSwitchClicked(item: FilterSwitchItem<TransportFilterOption<*, *>>) = coordinator.onSwitchClicked(item)

    fun onRadioClicked(item: FilterRadioItem<TransportFilterOption<*, *>>) = coordinator.onRadioClicked(item)

    /**
     * Drags go straight through with no analytics here; the coordinator reports a slider only on
     * confirmation.
     */
    fun onSliderMoved(update: FilterSliderItem.Update<*, TransportFilterRange<*, *, *>>) = coordinator.onSliderMoved(update)

    fun onSliderRangeConfirmed(update: FilterSliderItem.Update<*, TransportFilterRange<*, *, *>>) =
        coordinator.onSliderRangeConfirmed(update)

    fun onExpansionClicked(action: TransportFilterExpansionItemAction) {
        // The coordinator reports the tap and picks the group screen's config; this view model
        // only emits it as output for the screen's host to open.
        inputOutput.output(TransportFiltersScreenOutput.ShowFilterGroup(coordinator.onExpansionClicked(action)))
    }

    override fun onCleared() {
        // The coordinator cancels the delegates' own coroutine scope here, before the base class's
        // clearing.
        coordinator.onCleared()
        super.onCleared()
    }

    private fun close(source: TransportFiltersApplyingSourceAnalyticParam) {
        // Reads the current value synchronously; with no filtersData yet, the event gets zero
        // offers and a null price.
        val offers = coordinator.viewStateFlow.value.filtersData?.filteredOffers
        analytics.sendApplyFiltersEvent(offers?.size ?: 0, offers?.cheapestSellableOfferPrice(), source)
        // Sent after the analytics event, so the applying event is recorded before dismissal is
        // requested.
        inputOutput.output(TransportFiltersScreenOutput.Dismiss)
    }
}
