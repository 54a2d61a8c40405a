/*
 * Routes outputs from the search form screen and from the hotel history list. Most screen outputs
 * are turned one-to-one into NewSearchFormSolutionOutput values and passed to the caller's
 * handler. Opening the calendar is the exception: it navigates inside the solution's own graph.
 * When the form is shown, a hotel history refresh is launched on the solution coroutine scope
 * before the shown event is reported.
 */
package ru.torbetra.new_search.presentation.ui

import androidx.core.os.bundleOf
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.hotels_history.solution.HotelsHistorySolutionIO
import ru.torbetra.hotels_history.solution.listflow.HotelsHistorySolutionFlowInput
import ru.torbetra.hotels_history.solution.listflow.HotelsHistorySolutionFlowOutput
import ru.torbetra.new_search.R
import ru.torbetra.new_search.contract.NewSearchFormSolutionOutput
import ru.torbetra.new_search.domain.model.NewSearchProductType
import ru.torbetra.new_search.domain.model.NewSearchSuggestConfig
import ru.torbetra.new_search.solution.SolutionCoroutineScope
import ru.torbetra.new_search.solution.SolutionScreenCoordinatorDelegate
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionConfig
import ru.torbetra.newcalendar.CalendarConfig

/**
 * Both this class and NewSearchFormScreenIO are solution-scoped, so within one solution they share
 * a single IO instance.
 */
@SolutionScope
class SearchFormCoordinatorDelegate @Inject constructor(
    private val hotelsHistorySolutionIO: HotelsHistorySolutionIO,
    private val coroutineScope: SolutionCoroutineScope,
    inputOutput: NewSearchFormScreenIO
) : SolutionScreenCoordinatorDelegate<
        SearchFormInput,
        SearchFormOutput,
        NewSearchFormSolutionOutput,
        >(coroutineScope, inputOutput) {

    /**
     * Turns a tapped hotel from the history list into an open-details output, using the stored
     * stay dates and guests. The hotel id is wrapped as a NonEmptyString, and no extra detail
     * query parameters are sent.
     */
    override fun handleHotelHistoryOutput(
        output: HotelsHistorySolutionFlowOutput,
        navigator: Solution.Navigator,
        solutionOutputHandler: (NewSearchFormSolutionOutput) -> Unit
    ) {
        when (output) {
            is HotelsHistorySolutionFlowOutput.ClickOnHotel -> {
                val hotel = output.hotel
                solutionOutputHandler.invoke(
                    NewSearchFormSolutionOutput.OpenHotelDetails(
                        hotelId = NonEmptyString.unsafeCreate(hotel.hotelId),
                        checkInDate = hotel.checkInDate,
                        checkOutDate = hotel.checkOutDate,
                        adultsCount = hotel.guests.adultsCount,
                        childrenAges = hotel.guests.childrenByAges,
                        detailsQueryParams = emptyMap()
                    )
                )
            }
        }
    }

    /**
     * Only the calendar output uses the navigator. Every other branch forwards its output to
     * solutionOutputHandler.
     */
    override fun handleScreenOutput(
        output: SearchFormOutput,
        navigator: Solution.Navigator,
        solutionOutputHandler: (NewSearchFormSolutionOutput) -> Unit
    ) {
        when (output) {
            is SearchFormOutput.OpenCalendar -> openCalendar(navigator, output.config)
            is SearchFormOutput.OpenSuggest -> openSuggester(solutionOutputHandler, output.suggestConfig)
            is SearchFormOutput.OpenNewVoyagersPicker -> openNewVoyagersPicker(
                solutionOutputHandler,
                output.config
            )

            is SearchFormOutput.OpenFeed -> openFeed(solutionOutputHandler, output)
            is SearchFormOutput.OpenHotelDetails -> openHotelDetails(solutionOutputHandler, output)
            is SearchFormOutput.OpenTours -> openTours(solutionOutputHandler)
            is SearchFormOutput.OnSearchFormShown -> onSearchFormShown(
                solutionOutputHandler,
                output.selectedProductType
            )
        }
    }

    private fun openSuggester(
        solutionOutputHandler: (NewSearchFormSolutionOutput) -> Unit,
        output: NewSearchSuggestConfig
    ) {
        solutionOutputHandler.invoke(NewSearchFormSolutionOutput.OpenSuggest(output))
    }

    /**
     * The calendar config travels in the fragment arguments under this key, so the calendar dialog
     * has to read the same key to get it.
     */
    private fun openCalendar(navigator: Solution.Navigator, output: CalendarConfig) {
        navigator.navigateSafe(
            R.id.action_searchFormFragment_to_newCalendarDialogFragment,
            bundleOf("new_search_form_solution_screen_config" to output)
        )
    }

    private fun openNewVoyagersPicker(
        solutionOutputHandler: (NewSearchFormSolutionOutput) -> Unit,
        output: VoyagersPickerSolutionConfig
    ) {
        solutionOutputHandler.invoke(NewSearchFormSolutionOutput.OpenNewVoyagers(output))
    }

    /**
     * Passes the search id and the collected form data through unchanged.
     */
    private fun openFeed(
        solutionOutputHandler: (NewSearchFormSolutionOutput) -> Unit,
        output: SearchFormOutput.OpenFeed
    ) {
        solutionOutputHandler.invoke(
            NewSearchFormSolutionOutput.OpenFeed(
                searchId = output.searchId,
                newSearchFormData = output.newSearchFormData
            )
        )
    }

    /**
     * Copies every field, including detailsQueryParams, whereas the history-list path always sends
     * an empty map.
     */
    private fun openHotelDetails(
        solutionOutputHandler: (NewSearchFormSolutionOutput) -> Unit,
        output: SearchFormOutput.OpenHotelDetails,
    ) {
        solutionOutputHandler.invoke(
            NewSearchFormSolutionOutput.OpenHotelDetails(
                hotelId = output.hotelId,
                checkInDate = output.checkInDate,
                checkOutDate = output.checkOutDate,
                adultsCount = output.adultsCount,
                childrenAges = output.childrenAges,
                detailsQueryParams = output.detailsQueryParams
            )
        )
    }

    /**
     * OpenTours has no payload, so nothing from the screen output is forwarded.
     */
    private fun openTours(solutionOutputHandler: (NewSearchFormSolutionOutput) -> Unit) {
        solutionOutputHandler.invoke(NewSearchFormSolutionOutput.OpenTours)
    }

    private fun onSearchFormShown(
        solutionOutputHandler: (NewSearchFormSolutionOutput) -> Unit,
        output: NewSearchProductType
    ) {
        // The refresh runs asynchronously, so the shown event may reach the handler before the
        // history list reloads.
        refreshHotelHistoryList()
        solutionOutputHandler.invoke(
            NewSearchFormSolutionOutput.OnSearchFormShown(output)
        )
    }

    /**
     * The launched job is not kept, so the refresh lives only as long as the solution coroutine
     * scope.
     */
    private fun refreshHotelHistoryList() {
        coroutineScope.launch {
            hotelsHistorySolutionIO.input(HotelsHistorySolutionFlowInput.RefreshList)
        }
    }
}
