/*
 * Builds the error_id analytics parameter from an error value.
 */
package ru.torbetra.feed.details.hotels.analytics.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Wraps the error_id pair; ErrorAnalyticValue.asUserWayParam is a shortcut to this constructor.
 */
@JvmInline
internal value class ErrorIdAnalyticUserWayParam private constructor(
    override val paramValuePair: Pair<String, AnalyticsParam>
) : AnalyticEventParamValuePair {

    /**
     * The reported value is the error's own value, so CommonError.NO_INTERNET, mapped by
     * asAnalyticValue to ErrorAnalyticValue.NO_INTERNET, sends that entry's value.
     */
    constructor(error: ErrorAnalyticValue) : this(
        "error_id" to error.value.getAnalyticsParam()
    )
}
