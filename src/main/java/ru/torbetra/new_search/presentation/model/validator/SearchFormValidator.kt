/*
 * Checks a search form state before submission and returns the first problem found, or null when
 * the form may be submitted. Hotel searches need a destination city, an end date, a stay of at
 * most 30 days and two different dates. Every other product needs non-blank and different origin
 * and destination city names.
 */
package ru.torbetra.new_search.presentation.model.validator

import javax.inject.Inject
import ru.torbetra.new_search.domain.model.NewSearchProductType
import ru.torbetra.new_search.domain.model.getCityName
import ru.torbetra.new_search.presentation.model.state.SearchFormScreenState

class SearchFormValidator @Inject constructor() {

    fun validate(
        state: SearchFormScreenState
    ): ValidationError? {
        return when (state.selectedProductType) {
            NewSearchProductType.HOTELS -> {
                val toCityName = state.geoPointTo?.getCityName()

                if (toCityName.isNullOrBlank()) {
                    ValidationError.SubmitValidationError.TO_IS_EMPTY
                } else {

                    val endDate = state.backwardTravelDate?.date

                    val startDate = state.forwardTravelDate?.date

                    when {
                        // A missing end date is reported first, because the range and equality
                        // checks below need it.
                        endDate == null ->
                            ValidationError.SubmitValidationError.RETURN_DATE_IS_EMPTY

                        // With a start on day 1, an end up to day 31 passes and day 32 fails. A
                        // missing start date skips this check.
                        startDate != null && startDate.plusDays(30) < endDate ->
                            ValidationError.SubmitValidationError.INVALID_DATES_RANGE

                        // This is reached with a null start date too, and it never matches then,
                        // because the end date is known to be non-null here.
                        startDate == endDate -> ValidationError.SubmitValidationError.EQUAL_DATES

                        else -> null
                    }

                }
            }

            else -> {
                val fromCityName = state.geoPointFrom?.getCityName()
                val toCityName = state.geoPointTo?.getCityName()

                when {
                    fromCityName.isNullOrBlank() ->
                        ValidationError.SubmitValidationError.FROM_IS_EMPTY

                    toCityName.isNullOrBlank() ->
                        ValidationError.SubmitValidationError.TO_IS_EMPTY

                    else -> {
                        // Only city names are compared, so two different points in the same city
                        // count as equal locations.
                        if (state.geoPointFrom?.getCityName() == state.geoPointTo?.getCityName()) {
                            ValidationError.SubmitValidationError.EQUAL_LOCATIONS
                        } else null
                    }
                }
            }
        }
    }
}
