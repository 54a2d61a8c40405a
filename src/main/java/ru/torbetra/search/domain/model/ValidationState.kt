/*
 * The outcome of checking the search form: the collected data, or the first rule it breaks.
 */
package ru.torbetra.search.domain.model

import java.util.Calendar

sealed class ValidationState {

    data class Success(val searchFormData: SearchFormData) : ValidationState()

    sealed class Error : ValidationState() {

        /** Origin or destination missing, or both the same. */
        data object Suggest : Error()

        /** The return date lies before the departure date. */
        data object ReturnDate : Error()

        /** The period between the dates is longer than the product allows. */
        data class PeriodError(val departureDate: Calendar, val returnDate: Calendar?) : Error()
    }
}
