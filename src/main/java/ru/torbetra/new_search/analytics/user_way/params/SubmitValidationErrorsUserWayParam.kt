/*
 * Turns a submit-time validation error into the "validation_errors" analytics pair, sending one
 * fixed string label per error. Some errors share a label, so the label alone does not always tell
 * which error occurred.
 */
package ru.torbetra.new_search.analytics.user_way.params

import kotlin.Pair
import kotlin.jvm.JvmInline

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam
import ru.torbetra.new_search.presentation.model.validator.ValidationError

@JvmInline
value class SubmitValidationErrorsUserWayParam(
    private val error: ValidationError.SubmitValidationError
) : AnalyticEventParamValuePair {

    override val paramValuePair: Pair<String, AnalyticsParam> get() {
        return "validation_errors" to rawValue.analyticsParam
    }

    /**
     * EQUAL_DATES and RETURN_DATE_IS_EMPTY both report "wrong_date"; with no else branch, every
     * new error kind must be given a label here before the code compiles.
     */
    private val rawValue: String
        get() = when (error) {
            ValidationError.SubmitValidationError.FROM_IS_EMPTY -> "departure_city_error"
            ValidationError.SubmitValidationError.TO_IS_EMPTY -> "arrival_city_error"
            ValidationError.SubmitValidationError.EQUAL_LOCATIONS -> "same_cities"
            ValidationError.SubmitValidationError.EQUAL_DATES,
            ValidationError.SubmitValidationError.RETURN_DATE_IS_EMPTY -> "wrong_date"
            ValidationError.SubmitValidationError.INVALID_DATES_RANGE -> "invalid_dates_range"
        }
}
