/*
 * The events of the search form solution, and the adapters that turn the outputs of the calendar,
 * new calendar, suggest and passenger picker dialogs into that single stream. Every dialog dismissal collapses to the
 * shared DismissDialog, except suggest, which keeps its own dismiss and clear events.
 */
package ru.torbetra.search.solution

import org.threeten.bp.LocalDate
import ru.torbetra.calendar.CalendarOutput
import ru.torbetra.calendar.presentation.model.CalendarDay
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter
import ru.torbetra.foundation.models.SearchId
import ru.torbetra.passenger.picker.PassengerPickerOutput
import ru.torbetra.passenger.picker.presentation.model.PickerTravelClass
import ru.torbetra.search.domain.model.SearchFormData
import ru.torbetra.search.presentation.TransportSelectorView
import ru.torbetra.suggest.SuggestOutput
import ru.torbetra.suggest.domain.SuggestedRoute
import ru.torbetra.suggest.presentation.SuggestAnalyticsInfo
import ru.torbetra.newcalendar.CalendarOutput as CalendarNewOutput

/**
 * Only the forward-date result carries the user's selected filters. The return-date result carries
 * just the day.
 */
fun CalendarOutput.toEvent(): SearchFormSolutionEvent =
    when (this) {
        is CalendarOutput.ForwardDateResult ->
            SearchFormSolutionEvent.Calendar.OnLeftDateSelected(day, selectedFilters)
        CalendarOutput.Dismiss -> SearchFormSolutionEvent.DismissDialog
        is CalendarOutput.ReturnDateResult ->
            SearchFormSolutionEvent.Calendar.OnRightDateSelected(day)
        // Choosing to travel without a return ticket becomes OnDateDismissed, so the right-hand
        // date is dropped rather than set.
        CalendarOutput.WithoutReturnTicketClicked ->
            SearchFormSolutionEvent.Calendar.OnDateDismissed
    }

/**
 * The new calendar has no filter selection, so both branches pass an empty set. Its dates are
 * converted through toCalendarDay, where monthValue 3 becomes month 2.
 */
fun CalendarNewOutput.toEvent(): SearchFormSolutionEvent =
    when (this) {
        is CalendarNewOutput.SelectedDate.Both ->
            SearchFormSolutionEvent.Calendar.OnBothDateSelected(
                forwardDate.toCalendarDay(),
                backwardDate.toCalendarDay(),
                emptySet()
            )
        is CalendarNewOutput.SelectedDate.Forward ->
            SearchFormSolutionEvent.Calendar.OnExclusivelyLeftDateSelected(
                date.toCalendarDay(),
                emptySet()
            )
        CalendarNewOutput.Dismiss ->
            SearchFormSolutionEvent.DismissDialog
    }

// CalendarDay months are zero-based
private fun LocalDate.toCalendarDay(): CalendarDay =
    CalendarDay(this.year, this.monthValue - 1, this.dayOfMonth)

/**
 * The result type is nullable because SuggestSelected maps to null, so callers must skip null
 * instead of emitting it.
 */
fun SuggestOutput.toEvent() =
    when (this) {
        is SuggestOutput.SuggestSelected -> null
        is SuggestOutput.Result -> SearchFormSolutionEvent.OnSuggestResult(
            suggestedRoute,
            suggestAnalyticsInfo
        )
        is SuggestOutput.Dismiss ->
            SearchFormSolutionEvent.SuggestDismissDialog
        is SuggestOutput.InputClear -> SearchFormSolutionEvent.SuggestInputClear
        is SuggestOutput.Shown -> SearchFormSolutionEvent.SuggestShown(routesCount)
    }

fun PassengerPickerOutput.toEvent() =
    when (this) {
        is PassengerPickerOutput.Result ->
            SearchFormSolutionEvent.OnPassengersResult(
                passengersCount,
                passengerAges,
                serviceClass
            )
        PassengerPickerOutput.Dismiss ->
            SearchFormSolutionEvent.DismissDialog
    }

/**
 * What flows into the search form solution: results of its dialogs, commands from the host, and
 * the events that the form itself reports outward.
 */
sealed class SearchFormSolutionEvent {

    sealed class Calendar : SearchFormSolutionEvent() {

        data class OnLeftDateSelected(
            val calendarDay: CalendarDay,
            val selectedFilters: Set<PricesCalendarFilter>
        ) : Calendar()

        data class OnExclusivelyLeftDateSelected(
            val calendarDay: CalendarDay,
            val selectedFilters: Set<PricesCalendarFilter>
        ) : Calendar()

        data class OnRightDateSelected(val calendarDay: CalendarDay) : Calendar()

        data class OnBothDateSelected(
            val leftCalendarDay: CalendarDay,
            val rightCalendarDay: CalendarDay,
            val selectedFilters: Set<PricesCalendarFilter>
        ) : Calendar()

        data object OnDateDismissed : Calendar()
    }

    data class OnSuggestResult(
        val suggestedRoute: SuggestedRoute,
        val suggestAnalyticsInfo: SuggestAnalyticsInfo
    ) : SearchFormSolutionEvent()

    data class OnPassengersResult(
        val passengersCount: List<Int>,
        val passengerAges: List<Int>,
        val serviceClass: PickerTravelClass
    ) : SearchFormSolutionEvent()

    data class SuggestShown(val routesCount: Int) : SearchFormSolutionEvent()

    data class ShowHotelsLabel(val imgUrl: String) : SearchFormSolutionEvent()

    data class OnTransportChanged(val transport: TransportSelectorView.KIND) : SearchFormSolutionEvent()

    data class OnValidationSuccess(
        val searchId: SearchId,
        val searchFormData: SearchFormData,
        val screenResultTargetTag: String?
    ) : SearchFormSolutionEvent()

    data object DismissDialog : SearchFormSolutionEvent()

    data object SuggestDismissDialog : SearchFormSolutionEvent()

    data object SuggestInputClear : SearchFormSolutionEvent()

    data object ValidateAndSubmit : SearchFormSolutionEvent()

    data object InvalidateInputData : SearchFormSolutionEvent()

    data object OnSearchFormShown : SearchFormSolutionEvent()

    data object OnValidationError : SearchFormSolutionEvent()

    data object OnToursClicked : SearchFormSolutionEvent()
}
