/*
 * Drives the calendar screen by mirroring the interactor's calendar flow into a nullable view
 * state and turning user events into selection changes, analytics calls and a final
 * CalendarOutput. When the screen closes itself, collapseScreen first stores the output in
 * collapsingEvent and then emits a Collapse effect. A later OnScreenSwipedDown or OnCloseClicked
 * reuses that stored output instead of building one from the current selection.
 */
package ru.torbetra.newcalendar.presentation.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.newcalendar.CalendarOutput
import ru.torbetra.newcalendar.analytics.CalendarAnalytics
import ru.torbetra.newcalendar.domain.interactor.CalendarInteractor
import ru.torbetra.newcalendar.domain.model.selection.CalendarBothDatesSelectionStatus
import ru.torbetra.newcalendar.presentation.model.builder.CalendarToViewStateTransformer
import ru.torbetra.newcalendar.presentation.model.ext.asOutput
import ru.torbetra.newcalendar.presentation.model.state.CalendarViewState

@ScreenScope
internal class CalendarViewModel @Inject constructor(
    private val interactor: CalendarInteractor,
    private val outputHandler: (CalendarOutput) -> Unit,
    private val viewStateTransformer: CalendarToViewStateTransformer,
    private val dateSelectionEventHandler: CalendarDateSelectionEventHandler,
    private val calendarAnalytics: CalendarAnalytics
) : ViewModel() {

    /**
     * Stays null until the transformer emits its first state, so observers must handle a missing
     * state.
     */
    private val mutableViewStateFlow = MutableStateFlow<CalendarViewState?>(null)
    val viewStateFlow: StateFlow<CalendarViewState?>
        get() = mutableViewStateFlow.asStateFlow()

    /**
     * Has no replay or buffer, so an effect emitted while nobody collects is dropped, and emit
     * suspends until active collectors take it.
     */
    private val uiEffectMutableSharedFlow = MutableSharedFlow<CalendarUiEffect>()
    val effectsFlow: Flow<CalendarUiEffect>
        get() = uiEffectMutableSharedFlow

    private val collapsingEventStateFlow = MutableStateFlow<CollapsingEvent?>(value = null)
    /**
     * Reads and writes go straight to the state flow's value; the shown code never resets it to
     * null, so once set it wins for every later close event.
     */
    private var collapsingEvent: CollapsingEvent? by collapsingEventStateFlow::value

    init {
        // Runs for the lifetime of viewModelScope, and each new state replaces the previous one.
        viewModelScope.launch {
            viewStateTransformer.transform(calendarFlow = interactor.getCalendarFlow())
                .collect { viewState -> mutableViewStateFlow.value = viewState }
        }
    }

    fun onEvent(event: CalendarUserEvent) {
        // Each event gets its own coroutine, so events can interleave at suspension points such as
        // the delay below.
        viewModelScope.launch {
            when (event) {
                is CalendarUserEvent.OnDateClicked -> {
                    // A null result ends handling here, and the screen stays open.
                    val output = dateSelectionEventHandler.handle(
                        event = event
                    ) ?: return@launch

                    // A close event arriving within these 200 ms still sees the old
                    // collapsingEvent and builds its output from the current selection.
                    delay(timeMillis = 200)
                    collapseScreen(isTriggeredByUser = false, output = output)
                }

                is CalendarUserEvent.OnClearDateClicked -> {
                    // Status and prices are read before clearing so the analytics event describes
                    // the selection being discarded.
                    val datesSelectionStatus = interactor.getDatesSelectionStatus()
                    val currentSelectionPrices = interactor.getCurrentSelectionPrices()
                    calendarAnalytics.sendClearDatesEvent(
                        selectionPrices = currentSelectionPrices,
                        dateSelectionStatus = datesSelectionStatus
                    )
                    interactor.clearDatesSelection()
                }

                CalendarUserEvent.OnFooterButtonClicked -> {
                    val currentSelectionPrices = interactor.getCurrentSelectionPrices()
                    val datesSelectionStatus = interactor.getDatesSelectionStatus()
                    calendarAnalytics.sendClickChooseDateButtonEvent(
                        selectionPrices = currentSelectionPrices,
                        dateSelectionStatus = datesSelectionStatus
                    )
                    val output = createOutput()
                    collapseScreen(isTriggeredByUser = false, output = output)
                }

                CalendarUserEvent.OnScreenSwipedDown -> {
                    // An output stored by collapseScreen takes precedence; otherwise the close
                    // counts as user-initiated and uses the selection at this moment.
                    val event = collapsingEvent ?: CollapsingEvent(
                        isTriggeredByUser = true,
                        output = createOutput()
                    )
                    // A swipe that follows a self-collapse carries isTriggeredByUser = false, so
                    // it sends no analytics.
                    if (event.isTriggeredByUser) {
                        val currentSelectionPrices = interactor.getCurrentSelectionPrices()
                        val CalendarDatesSelectionStatus = interactor.getDatesSelectionStatus()
                        calendarAnalytics.sendSwipeDownCloseEvent(
                            selectionPrices = currentSelectionPrices,
                            dateSelectionStatus = CalendarDatesSelectionStatus
                        )
                    }
                    outputHandler(event.output)
                }

                CalendarUserEvent.OnCloseClicked -> {
                    val event = collapsingEvent ?: CollapsingEvent(
                        isTriggeredByUser = true,
                        output = createOutput()
                    )
                    // Unlike swipe-down, this analytics call fires whoever started the close.
                    calendarAnalytics.sendClickCloseEvent()
                    outputHandler(event.output)
                }
            }
        }
    }

    private suspend fun collapseScreen(
        isTriggeredByUser: Boolean,
        output: CalendarOutput
    ) {
        // Set before the effect is emitted, so any close event the UI sends in response already
        // finds it.
        collapsingEvent = CollapsingEvent(isTriggeredByUser = isTriggeredByUser, output = output)
        uiEffectMutableSharedFlow.emit(CalendarUiEffect.Collapse)
    }

    /**
     * Selected goes through asOutput, ForwardOnly yields a forward-only output, and NoSelected
     * falls back to previousForwardDate.
     */
    private suspend fun createOutput(): CalendarOutput =
        when (val status = interactor.getDatesSelectionStatus()) {
            is CalendarBothDatesSelectionStatus.Selected -> status.asOutput()

            is CalendarBothDatesSelectionStatus.ForwardOnly ->
                CalendarOutput.SelectedDate.Forward(status.forwardDate)

            is CalendarBothDatesSelectionStatus.NoSelected ->
                CalendarOutput.SelectedDate.Forward(status.previousForwardDate)
        }

    /**
     * Pairs the output to deliver with whether the user started the close, which decides
     * swipe-down analytics.
     */
    private data class CollapsingEvent(
        val isTriggeredByUser: Boolean,
        val output: CalendarOutput
    )
}
