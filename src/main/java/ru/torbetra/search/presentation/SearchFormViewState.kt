/*
 * What the search form shows or opens next.
 */
package ru.torbetra.search.presentation

import ru.torbetra.passenger.picker.PassengerPickerConfig
import ru.torbetra.search.domain.CalendarAbConfig
import ru.torbetra.search.domain.model.SearchFormConfig
import ru.torbetra.suggest.SuggestConfig

/**
 * Each state is either something to show on the form or a screen to open next.
 */
sealed class SearchFormViewState {

    data class InitSearchForm(val config: Set<SearchFormConfig>) : SearchFormViewState()

    data object SuggestError : SearchFormViewState()

    data object ReturnDateError : SearchFormViewState()

    /**
     * Unlike ValidationState.Error.PeriodError, this state carries neither the departure nor the
     * return Calendar.
     */
    data object PeriodError : SearchFormViewState()

    data class TransportSuccess(val kind: TransportSelectorView.KIND) : SearchFormViewState()

    data class LeftDateSuccess(val formattedDate: CharSequence) : SearchFormViewState()

    data class RightDateSuccess(val formattedDate: CharSequence) : SearchFormViewState()

    data class SuggestsSuccess(val fromCityName: String, val toCityName: String) : SearchFormViewState()

    data class PassengersSuccess(val passengersTitle: String) : SearchFormViewState()

    /**
     * Sets every field of the form at once from values that are already formatted, rather than
     * through the separate success states.
     */
    data class LastInputData(
        val fromCityName: String,
        val toCityName: String,
        val date: CharSequence,
        val returnDate: CharSequence,
        val transport: TransportSelectorView.KIND,
        val passengersTitle: String
    ) : SearchFormViewState()

    /**
     * The Start states each carry the config that the opened screen needs.
     */
    data class StartCalendar(val config: CalendarAbConfig) : SearchFormViewState()

    data class StartSuggester(val config: SuggestConfig) : SearchFormViewState()

    data class StartPassengerPicker(val config: PassengerPickerConfig) : SearchFormViewState()

    /**
     * Carries the same PassengerPickerConfig type as StartPassengerPicker. The state itself is the
     * only thing that tells the two pickers apart.
     */
    data class StartAviaPassengerPicker(val config: PassengerPickerConfig) : SearchFormViewState()

    data class ShowHotelsLabel(val labelUrl: String) : SearchFormViewState()
}
