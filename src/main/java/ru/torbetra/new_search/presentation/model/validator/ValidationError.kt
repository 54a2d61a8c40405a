/*
 * Splits validation failures into submit errors, which SearchFormValidator returns, and voyager
 * count errors. One sealed interface lets callers match both kinds.
 */
package ru.torbetra.new_search.presentation.model.validator

sealed interface ValidationError {
    enum class SubmitValidationError : ValidationError {
        FROM_IS_EMPTY,
        TO_IS_EMPTY,
        EQUAL_LOCATIONS,
        EQUAL_DATES,
        RETURN_DATE_IS_EMPTY,
        INVALID_DATES_RANGE,
    }

    enum class VoyagersValidationError : ValidationError {
        VOYAGERS_COUNT_MORE_THAN_MAX_COUNT,
        ADULTS_COUNT_MORE_THAN_MAX_ADULTS_COUNT,
        CHILDREN_COUNT_MORE_THAN_MAX_CHILDREN_COUNT,
        INFANT_COUNT_SHOULD_BE_LESS_THAN_ADULT_COUNT,
    }
}
