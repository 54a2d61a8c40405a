/*
 * Drives the search-form screen by exposing a view state and a stream of one-shot UI effects. On
 * creation it asks the interactor for the BDUI area position and folds it into the state through
 * the reducer. For the life of the ViewModel it also listens to BDUI solution output. The view
 * calls onViewCreated to receive a preset date and onSearchClicked to turn form data into feed
 * parameters; both results arrive as effects rather than state changes.
 */
package ru.torbetra.trainapp.ui.main.search.main

import ru.torbetra.foundation.models.SearchId
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.bdui.solution.BduiSolutionOutput
import ru.torbetra.calendar.presentation.model.CalendarDay
import ru.torbetra.feed.integration.domain.converter.OldSearchFormDataToFeedParamsConverter
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.search.domain.model.SearchFormData
import ru.torbetra.train.core.model.application.ScheduleSearchParams
import ru.torbetra.trainapp.ui.main.search.main.state.SearchFormScreenUiEffect
import ru.torbetra.trainapp.ui.main.search.main.state.SearchFormScreenViewStateReducer
import ru.torbetra.trainapp.ui.main.search.main.state.SearchFormViewState

@SearchFormScope
internal class SearchFormViewModel @Inject constructor(
    private val scheduleSearchParams: ScheduleSearchParams,
    private val bduiSolutionIO: BduiSolutionIO,
    private val stateReducer: SearchFormScreenViewStateReducer,
    private val interactor: SearchFormScreenInteractor,
    private val searchFormDataToFeedParamsConverter: OldSearchFormDataToFeedParamsConverter<FeedSearchParams>
) : ViewModel() {

    /**
     * With no replay or buffer, an effect emitted while nothing collects uiEffectFlow is dropped,
     * and emit suspends until the current collectors take it.
     */
    private val _uiEffectFlow = MutableSharedFlow<SearchFormScreenUiEffect>()
    private val _stateFlow = MutableStateFlow(SearchFormViewState())

    val uiEffectFlow: Flow<SearchFormScreenUiEffect>
        get() = _uiEffectFlow
    val stateFlow: StateFlow<SearchFormViewState>
        get() = _stateFlow

    init {
        viewModelScope.launch {
            // Replaces the state with the reducer's result, built from the current state and the
            // looked-up area position.
            _stateFlow.value = stateReducer.reduceBduiLoaded(
                _stateFlow.value,
                interactor.getBduiAreaPosition("train_main")
            )
        }

        viewModelScope.launch {
            // A date set while the form exists (a link's, once its stations are found) is shown too.
            scheduleSearchParams.observable.asFlow()
                .filter { it.updatedParamName == ScheduleSearchParams.ScheduleSearchParamName.DATE }
                .collect { onViewCreated() }
        }

        viewModelScope.launch {
            // Collects until viewModelScope is cancelled, handling each BDUI output in arrival
            // order.
            bduiSolutionIO.outputFlow.collect {
                handleBduiSolutionOutput(it)
            }
        }
    }

    fun onViewCreated() {
        viewModelScope.launch {
            // Emits nothing when no date is set; otherwise it wraps the date in a CalendarDay
            // using the device's default time zone, once the view collects (it starts later).
            scheduleSearchParams.date?.let {
                _uiEffectFlow.subscriptionCount.first { count -> count > 0 }
                _uiEffectFlow.emit(
                    SearchFormScreenUiEffect.SetDate(
                        CalendarDay(it, TimeZone.getDefault())
                    )
                )
            }
        }
    }

    fun onSearchClicked(searchFormData: SearchFormData, searchId: SearchId) {
        viewModelScope.launch {
            _uiEffectFlow.emit(
                SearchFormScreenUiEffect.OpenFeedSolution(
                    searchFormDataToFeedParamsConverter.convert(searchFormData),
                    searchId
                )
            )
        }
    }

    /**
     * Only external-link output becomes a UI effect; every other output is ignored.
     */
    private suspend fun handleBduiSolutionOutput(value: BduiSolutionOutput) {
        when (value) {
            is BduiSolutionOutput.OpenExternalLink -> {
                _uiEffectFlow.emit(SearchFormScreenUiEffect.OpenUriInExternalApp(value.link))
            }

            is BduiSolutionOutput.OpenInternalLink,
            is BduiSolutionOutput.ReloadBlackBox,
            is BduiSolutionOutput.OpenSuggest,
            is BduiSolutionOutput.OpenBduiArea,
            is BduiSolutionOutput.OnScroll,
            BduiSolutionOutput.BduiEmpty,
            BduiSolutionOutput.BduiError -> Unit
        }
    }
}
