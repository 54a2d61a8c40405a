/*
 * Converts a passenger validation error into the "banner_name" analytics value for the snackbar
 * shown about that error. All four count-limit errors collapse to one name, while the
 * infant-to-adult error gets its own. As a result, analytics cannot tell the four count-limit
 * errors apart.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.params

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.feed.solution.foundation.domain.models.VoyagersValidationError
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class FeedSnackbarVoyagerBannerName(private val validationError: VoyagersValidationError) :
    AnalyticEventParamValuePair {
    /**
     * rawValue is public, so callers can also take the value without the "banner_name" key.
     */
    override val paramValuePair: Pair<String, AnalyticsParam> get() = "banner_name" to rawValue

    val rawValue: AnalyticsParam
        get() = when (validationError) {
            // The when is used as an expression, so every VoyagersValidationError value must be
            // listed here for the code to compile.
            VoyagersValidationError.VOYAGERS_COUNT_MORE_THAN_MAX_COUNT,
            VoyagersValidationError.VOYAGERS_COUNT_LESS_THAN_MIN_COUNT,
            VoyagersValidationError.ADULTS_COUNT_MORE_THAN_MAX_ADULTS_COUNT,
            VoyagersValidationError.CHILDREN_COUNT_MORE_THAN_MAX_CHILDREN_COUNT -> "dropped_to_one_passenger"
            VoyagersValidationError.INFANT_COUNT_SHOULD_BE_LESS_THAN_ADULT_COUNT -> "children_more_than_adults"
        }.let(::getAnalyticsParam)
}
