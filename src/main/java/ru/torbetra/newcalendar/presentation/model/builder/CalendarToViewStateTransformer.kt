/*
 * Turns a stream of Calendar models into a stream of CalendarViewState for the calendar screen.
 * The incoming flow is converted once into a state flow. Separate derived flows for month items,
 * header, footer and date selection each read from that state flow and are built by the injected
 * builders. The initial month index is derived from the month items rather than from the calendar.
 * These flows and a one-shot days-of-the-week list are combined into a single view state, and the
 * result is debounced.
 */
package ru.torbetra.newcalendar.presentation.model.builder

import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ru.torbetra.foundation.feature.prices.calendar.domain.model.CalendarClientType
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.newcalendar.CalendarConfig
import ru.torbetra.newcalendar.domain.model.Calendar
import ru.torbetra.newcalendar.extensions.combine
import ru.torbetra.newcalendar.domain.model.selection.backwardDate
import ru.torbetra.newcalendar.domain.model.selection.forwardDate
import ru.torbetra.newcalendar.extensions.isTransport
import ru.torbetra.newcalendar.extensions.mapDistinct
import ru.torbetra.newcalendar.presentation.model.items.CalendarMonthItem
import ru.torbetra.newcalendar.presentation.model.state.CalendarViewState

@ScreenScope
internal class CalendarToViewStateTransformer @Inject constructor(
    private val config: CalendarConfig,
    private val monthItemsBuilder: CalendarMonthItemsBuilder,
    private val footerViewStateBuilder: CalendarFooterViewStateBuilder,
    private val initialMonthProvider: CalendarInitialMonthProvider,
    private val daysOfTheWeekItemsListBuilder: CalendarDaysOfTheWeekItemsListBuilder,
    private val headerViewStateBuilder: CalendarHeaderViewStateBuilder
) {

    /**
     * Because the setup runs inside a cold flow builder, every collector gets its own state flow
     * and derived flows. The trailing debounce(50L) keeps only the latest view state when several
     * arrive within 50 ms, for example when one calendar update changes the header, footer and
     * list together.
     */
    @OptIn(FlowPreview::class)
    fun transform(calendarFlow: Flow<Calendar>): Flow<CalendarViewState> = flow {
        // The calendar is shared as a state flow scoped to the collecting coroutine
        val coroutineScope =
            CoroutineScope(currentCoroutineContext())
        // This stateIn overload suspends until calendarFlow emits its first value, so nothing is
        // emitted before a first Calendar arrives.
        val stateFlow = calendarFlow.stateIn(coroutineScope)
        val listItemsFlow = toListItemsFlow(stateFlow)
        // Computed once per collection from config, not from the calendar: it is true for
        // transport products or for the hotel details client type.
        val isPricesAvailable =
            config.product.isTransport ||
                    config.clientType == CalendarClientType.HOTEL_DETAILS
        // Fed by listItemsFlow, so the index is recomputed only when month items are emitted, and
        // repeated equal indices are dropped.
        val initialMonthIndexFlow = toInitialMonthIndexFlow(listItemsFlow)
        // The inner flow { emit(...) } builds the weekday labels once per collection.
        emitAll(
            combine(
                initialMonthIndexFlow,
                listItemsFlow,
                flow { emit(daysOfTheWeekItemsListBuilder.build()) },
                toHeaderViewStateFlow(stateFlow),
                toFooterViewStateFlow(stateFlow),
                toDatesSelectionFlow(stateFlow)
            ) { initialMonthIndexState, listItemsState,
                daysOfTheWeekItemsListState, headerViewState,
                footerViewState, datesSelectionState ->
                CalendarViewState(
                    isPricesAvailable,
                    initialMonthIndexState,
                    headerViewState,
                    footerViewState,
                    datesSelectionState,
                    listItemsState,
                    daysOfTheWeekItemsListState
                )
            }
        )
    }.debounce(50L)

    /**
     * The footer depends only on the selection status and selection prices, which
     * footerViewStateBuilder::build turns into the footer.
     */
    private fun toFooterViewStateFlow(stateFlow: StateFlow<Calendar>): Flow<CalendarViewState.Footer?> =
        stateFlow.mapDistinct(
            Calendar::dateSelectionStatus,
            Calendar::selectionPrices,
            footerViewStateBuilder::build
        )

    /**
     * The header depends only on dateSelectionStatus, and equal consecutive headers are dropped.
     */
    private fun toHeaderViewStateFlow(stateFlow: StateFlow<Calendar>): Flow<CalendarViewState.Header> =
        stateFlow
            .map { calendar -> headerViewStateBuilder.build(calendar.dateSelectionStatus) }
            .distinctUntilChanged()

    /**
     * Month items are rebuilt from the six listed calendar properties by monthItemsBuilder::build.
     */
    private fun toListItemsFlow(stateFlow: StateFlow<Calendar>): Flow<ImmutableList<CalendarMonthItem>> =
        stateFlow.mapDistinct(
            Calendar::todayDate,
            Calendar::allDatesRange,
            Calendar::availableDatesRange,
            Calendar::selectionPrices,
            Calendar::weekends,
            Calendar::dateSelectionStatus,
            monthItemsBuilder::build
        )

    private fun toInitialMonthIndexFlow(monthItems: Flow<ImmutableList<CalendarMonthItem>>): Flow<Int> =
        monthItems
            .map { listItems -> initialMonthProvider.provide(listItems) }
            .distinctUntilChanged()

    private fun toDatesSelectionFlow(stateFlow: StateFlow<Calendar>): Flow<CalendarViewState.DatesSelection> {
        // Filters on status before wrapping, so a new DatesSelection is created only when the
        // status actually changes.
        val datesSelectionFlow = stateFlow.map { calendar -> calendar.dateSelectionStatus }.distinctUntilChanged()
        return datesSelectionFlow.map { status -> CalendarViewState.DatesSelection(status.forwardDate, status.backwardDate) }
    }

}
