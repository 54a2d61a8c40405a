/*
 * Turns a voyagers validation error into an analytics pair under the key "banner_name". Several
 * error cases collapse into a small set of raw string values.
 */
package ru.torbetra.new_search.analytics.user_way.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import ru.torbetra.new_search.presentation.model.validator.ValidationError

@JvmInline
value class VoyagersValidationErrorsUserWayParam(
    private val error: ValidationError.VoyagersValidationError
) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam> get() =
        "banner_name" to getAnalyticsParam(rawValue)

    /**
     * The when has no else branch, so adding a new error case means this mapping must be extended
     * before it compiles.
     */
    private val rawValue: String
        get() = when (error) {
            // All three over-limit errors report the same value, so analytics cannot tell which
            // limit was exceeded.
            ValidationError.VoyagersValidationError.VOYAGERS_COUNT_MORE_THAN_MAX_COUNT,
            ValidationError.VoyagersValidationError.ADULTS_COUNT_MORE_THAN_MAX_ADULTS_COUNT,
            ValidationError.VoyagersValidationError.CHILDREN_COUNT_MORE_THAN_MAX_CHILDREN_COUNT ->
                "dropped_to_one_passenger"

            ValidationError.VoyagersValidationError.INFANT_COUNT_SHOULD_BE_LESS_THAN_ADULT_COUNT ->
                "children_more_than_adults"
        }
}
