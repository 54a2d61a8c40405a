/*
 * The hotel filters screen: all filter groups (or the chosen ones), with a button that shows how
 * many offers they leave. A tap on a unit or a set range is applied to the search at once and the
 * screen waits for the new result; a dragged range only moves its own row. Analytics follow each
 * step, in the background.
 */
package ru.torbetra.feed.filters.hotels.all.presentation.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.torbetra.feed.filters.hotels.all.HotelFiltersScreenConfig
import ru.torbetra.feed.filters.hotels.all.HotelFiltersScreenInput
import ru.torbetra.feed.filters.hotels.all.HotelFiltersScreenOutput
import ru.torbetra.feed.filters.hotels.all.domain.interactor.HotelFiltersScreenInteractor
import ru.torbetra.feed.filters.hotels.all.presentation.model.action.HotelFiltersScreenAction
import ru.torbetra.feed.filters.hotels.all.presentation.model.builder.HotelFiltersScreenViewStateBuilder
import ru.torbetra.feed.filters.hotels.all.presentation.model.state.HotelFiltersScreenViewState
import ru.torbetra.feed.filters.hotels.analytics.HotelFiltersScreenAnalytics
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class HotelFiltersScreenViewModel @Inject constructor(
    private val analyticsCoroutineScope: AnalyticsCoroutineScope,
    private val inputOutput: SolutionScreenInputOutput<HotelFiltersScreenInput, HotelFiltersScreenOutput>,
    private val interactor: HotelFiltersScreenInteractor,
    private val viewStateBuilder: HotelFiltersScreenViewStateBuilder,
    private val analytics: HotelFiltersScreenAnalytics,
    private val config: HotelFiltersScreenConfig,
) : ViewModel() {

    /**
     * The flow starts at InitialLoading, so the view has a state before the interactor's combined
     * flow emits for the first time.
     */
    private val mutableStateFlow = MutableStateFlow<HotelFiltersScreenViewState>(HotelFiltersScreenViewState.InitialLoading)
    val stateFlow: StateFlow<HotelFiltersScreenViewState> = mutableStateFlow.asStateFlow()

    init {
        // viewModelScope is cancelled when the ViewModel is cleared, and that ends this
        // collection.
        viewModelScope.launch {
            // The flag is local to the collecting coroutine, so the opening event goes once per
            // ViewModel. It is sent on the first emission, whether that emission is loading, data
            // or an error.
            var isOpeningSent = false
            interactor.screenDataFlow.collect { screenDataState ->
                if (!isOpeningSent) {
                    analytics.sendScreenOpeningEvent(screenDataState, config.mode)
                    isOpeningSent = true
                }
                // The builder gets the current state as well as the new data, so a rebuild can
                // start from what is on screen. The current value must be read before it is
                // replaced.
                val state = viewStateBuilder.build(mutableStateFlow.value, screenDataState)
                mutableStateFlow.value = state
                // This runs after the state is published, so it reports the state the view now
                // holds.
                analytics.sendEndTrackFilterRendering(state)
            }
        }
    }

    fun handleAction(action: HotelFiltersScreenAction) {
        when (action) {
            HotelFiltersScreenAction.ShowOffers -> {
                // If the screen is not Loaded, the summary is null and the event reports 0 offers.
                val summary = (mutableStateFlow.value as? HotelFiltersScreenViewState.Loaded)?.summaryState
                analytics.sendApplyFiltersEvent(summary?.filteredOffersCount ?: 0)
                // The output is sent whether or not the filters have loaded. The analytics event
                // goes first.
                inputOutput.output(HotelFiltersScreenOutput.ShowOffers)
            }

            // The retried result arrives through screenDataFlow and is built in the collector
            // above.
            HotelFiltersScreenAction.Reload -> interactor.retry()

            is HotelFiltersScreenAction.OpenGroup -> inputOutput.output(
                HotelFiltersScreenOutput.OpenGroup(action.expansion.filterName, action.expansion.filterId.value)
            )

            is HotelFiltersScreenAction.ChangeButton -> {
                analytics.sendChangeButtonFilterEvent(action.item)
                // The change goes to the search at once. The view state changes only when
                // screenDataFlow emits the new filters and summary.
                interactor.changeFilter(action.item.filter)
            }

            is HotelFiltersScreenAction.ChangeCheckBox -> {
                analytics.sendCheckBoxChangeFilterEvent(action.item)
                interactor.changeFilter(action.item.filter)
            }

            is HotelFiltersScreenAction.ChangeRadio -> {
                analytics.sendRadioButtonChangeFilterEvent(action.item)
                interactor.changeFilter(action.item.filter)
            }

            is HotelFiltersScreenAction.SelectionRange -> {
                analytics.sendSliderChangedEvent(action.rangeFilterUpdate)
                // updateFilter puts the slider's chosen range into the item's filter. If no
                // filters are loaded, changeFilter returns without applying anything.
                interactor.changeFilter(action.updateFilter())
            }

            is HotelFiltersScreenAction.SliderProgress -> {
                // A drag never reaches the interactor. Only the local view state is rebuilt, and
                // only when it is Loaded, so a drag during loading or after an error is dropped.
                val state = mutableStateFlow.value
                if (state is HotelFiltersScreenViewState.Loaded) {
                    mutableStateFlow.value = viewStateBuilder.update(state, action)
                }
            }

            // The drag's end brings the change; its start changes nothing yet
            is HotelFiltersScreenAction.SliderActionDown -> Unit
        }
    }
}
