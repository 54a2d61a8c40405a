/*
 * Results the search form flow reports to its host: a submitted search with its id and form data,
 * a transport switch, tour or hotel clicks, and a validation failure.
 */
package ru.torbetra.search.solution

import ru.torbetra.foundation.models.SearchId
import ru.torbetra.hotels_history_core.domain.model.Hotel
import ru.torbetra.search.domain.model.SearchFormData
import ru.torbetra.search.presentation.TransportSelectorView

sealed class SearchFormSolutionOutput {

    data class OnSubmit(
        val searchId: SearchId,
        val searchFormData: SearchFormData
    ) : SearchFormSolutionOutput()

    data class OnTransportChanged(val transport: TransportSelectorView.KIND) : SearchFormSolutionOutput()

    data object OnToursClicked : SearchFormSolutionOutput()

    data class OnHotelClicked(val hotel: Hotel) : SearchFormSolutionOutput()

    object OnValidationError : SearchFormSolutionOutput()
}
