/*
 * Creates the search form's fragments with what each needs: the form screen itself and the
 * dialogs that it opens (calendar, new calendar, suggestions, passenger picker), and the recently
 * viewed hotels. Each dependency is asked for only when its fragment is made. Any other class is created by the default factory.
 */
package ru.torbetra.search.solution

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import ru.torbetra.calendar.CalendarDependencies
import ru.torbetra.hotels_history.solution.HotelsHistorySolutionFactory
import ru.torbetra.hotels_history.solution.listflow.HotelsHistorySolutionContainerFragment
import ru.torbetra.passenger.picker.PassengerPickerDependencies
import ru.torbetra.search.SearchFormScreen
import ru.torbetra.search.presentation.SearchFormScreenConfig
import ru.torbetra.search.presentation.SearchFormScreenDependencies
import ru.torbetra.suggest.SuggestDependencies
import ru.torbetra.newcalendar.CalendarDependencies as CalendarNewDependencies
import ru.torbetra.passenger.picker.R as PickerR

class SearchFormSolutionFragmentFactory(
    private val searchFormScreenConfig: () -> SearchFormScreenConfig,
    private val searchFormScreenDependencies: () -> SearchFormScreenDependencies,
    private val calendarDependencies: () -> CalendarDependencies,
    private val newCalendarDependencies: () -> CalendarNewDependencies,
    private val suggestDependencies: () -> SuggestDependencies,
    private val passengerPickerDependencies: () -> PassengerPickerDependencies,
    private val hotelsHistorySolutionFactory: () -> HotelsHistorySolutionFactory,
) : FragmentFactory() {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment = when (className) {
        SearchFormScreen::class.java.name ->
            SearchFormScreen(searchFormScreenConfig(), searchFormScreenDependencies())
        CalendarDialogFragment::class.java.name -> CalendarDialogFragment(calendarDependencies())
        NewCalendarDialogFragment::class.java.name -> NewCalendarDialogFragment(newCalendarDependencies())
        SuggestDialogFragment::class.java.name -> SuggestDialogFragment(suggestDependencies())
        PassengersBottomSheetDialogFragment::class.java.name ->
            PassengersBottomSheetDialogFragment(passengerPickerDependencies(), PickerR.style.AppBottomSheetDialogThemeWithDim)
        HotelsHistorySolutionContainerFragment::class.java.name -> hotelsHistorySolutionFactory().makeHotelHistoryListFlow()
        else -> super.instantiate(classLoader, className)
    }
}
