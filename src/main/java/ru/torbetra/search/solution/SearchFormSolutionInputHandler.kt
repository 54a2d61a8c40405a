/*
 * Sends each search form event to one of three places: the coordinator's internal event handling,
 * the nullable output callback that reports to the caller, or the hotels-history input. Calendar,
 * suggest, passenger and dialog results are handled internally first and then close the current
 * screen through the navigator. Navigation and output both use safe calls, so a null navigator or
 * callback skips that step without failing.
 */
package ru.torbetra.search.solution

import ru.torbetra.hotels_history.solution.listflow.HotelsHistorySolutionFlowInput

@Suppress("LongMethod")
internal suspend fun SearchFormSolutionCoordinator.handleInputEvent(event: SearchFormSolutionEvent) =
    when (event) {
        is SearchFormSolutionEvent.Calendar.OnLeftDateSelected,
        is SearchFormSolutionEvent.Calendar.OnRightDateSelected,
        is SearchFormSolutionEvent.Calendar.OnBothDateSelected,
        is SearchFormSolutionEvent.Calendar.OnDateDismissed,
        is SearchFormSolutionEvent.Calendar.OnExclusivelyLeftDateSelected,
        is SearchFormSolutionEvent.OnSuggestResult,
        is SearchFormSolutionEvent.OnPassengersResult,
        is SearchFormSolutionEvent.SuggestDismissDialog,
        is SearchFormSolutionEvent.DismissDialog -> {
            // The result is applied first, then back closes the current screen; with a null
            // navigator, only the internal handling takes place.
            onInternalEvent(event)
            navigator?.back()
        }
        is SearchFormSolutionEvent.OnTransportChanged ->
            onOutput?.invoke(
                SearchFormSolutionOutput.OnTransportChanged(
                    transport = event.transport,
                )
            )
        is SearchFormSolutionEvent.OnValidationSuccess ->
            onOutput?.invoke(
                SearchFormSolutionOutput.OnSubmit(
                    searchId = event.searchId,
                    searchFormData = event.searchFormData,
                )
            )
        // A failed validation is only reported to the caller; nothing is handled internally for
        // it.
        SearchFormSolutionEvent.OnValidationError ->
            onOutput?.invoke(SearchFormSolutionOutput.OnValidationError)
        is SearchFormSolutionEvent.ValidateAndSubmit -> Unit
        SearchFormSolutionEvent.InvalidateInputData -> {
            onInternalEvent(event)
        }
        is SearchFormSolutionEvent.ShowHotelsLabel -> {
            onInternalEvent(event)
        }
        is SearchFormSolutionEvent.OnToursClicked -> {
            onOutput?.invoke(SearchFormSolutionOutput.OnToursClicked)
        }
        is SearchFormSolutionEvent.SuggestShown,
        is SearchFormSolutionEvent.SuggestInputClear -> {
            onInternalEvent(event)
        }
        SearchFormSolutionEvent.OnSearchFormShown -> {
            // Each time the form is shown, a fresh hotels history list is requested.
            hotelsHistorySolutionIO.input(HotelsHistorySolutionFlowInput.RefreshList)
        }
    }
