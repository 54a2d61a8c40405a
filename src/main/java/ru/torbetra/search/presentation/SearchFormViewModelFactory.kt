/*
 * Builds the search form's view model from the screen graph's pieces; events come from the
 * solution's input and the form's reports go to its output.
 */
package ru.torbetra.search.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.Observable
import ru.torbetra.search.analytics.SearchFormAnalytics
import ru.torbetra.search.data.mapper.DateTravelConverter
import ru.torbetra.search.data.mapper.PassengerPickerConfigConverter
import ru.torbetra.search.data.mapper.ProductTypeConverter
import ru.torbetra.search.data.mapper.SuggestConfigConverter
import ru.torbetra.search.data.mapper.SuggestedRouteToGeoPointConverter
import ru.torbetra.search.domain.CalendarConfigProvider
import ru.torbetra.search.domain.SearchFormInteractor
import ru.torbetra.search.presentation.formatters.DateTitleFormatter
import ru.torbetra.search.presentation.formatters.PassengersTitleFormatter
import ru.torbetra.search.solution.SearchFormSolutionEvent

/**
 * Holds one instance of each dependency for the lifetime of the factory, plus the solution's event
 * stream and its output callback. Every view model this factory creates shares these same
 * instances. The input Observable reaches the view model as its events parameter.
 */
class SearchFormViewModelFactory(
    private val searchFormInteractor: SearchFormInteractor,
    private val productTypeConverter: ProductTypeConverter,
    private val suggestedRouteConverter: SuggestedRouteToGeoPointConverter,
    private val dateTravelConverter: DateTravelConverter,
    private val suggestConfigConverter: SuggestConfigConverter,
    private val passengerPickerConfigConverter: PassengerPickerConfigConverter,
    private val passengersTitleFormatter: PassengersTitleFormatter,
    private val calendarConfigProvider: CalendarConfigProvider,
    private val dateTitleFormatter: DateTitleFormatter,
    private val analytics: SearchFormAnalytics,
    private val input: Observable<SearchFormSolutionEvent>,
    private val output: (SearchFormSolutionEvent) -> Unit
) : ViewModelProvider.Factory {

    /**
     * modelClass is never read, so the factory serves only requests for SearchFormViewModel. Type
     * erasure means the unchecked cast itself does not fail; asking for another class yields a
     * ClassCastException where the caller uses the result as that type. ViewModelProvider calls
     * create only when its store has no view model yet for the key, so one screen normally gets
     * one SearchFormViewModel. All of them share the interactor and converters.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SearchFormViewModel(
        searchFormInteractor = searchFormInteractor,
        productTypeConverter = productTypeConverter,
        suggestedRouteConverter = suggestedRouteConverter,
        dateTravelConverter = dateTravelConverter,
        suggestConfigConverter = suggestConfigConverter,
        passengerPickerConfigConverter = passengerPickerConfigConverter,
        passengersTitleFormatter = passengersTitleFormatter,
        dateTitleFormatter = dateTitleFormatter,
        calendarConfigProvider = calendarConfigProvider,
        analytics = analytics,
        events = input,
        output = output
    ) as T
}
