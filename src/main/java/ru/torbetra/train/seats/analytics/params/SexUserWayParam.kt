/*
 * Wraps a coupe type as the "sex" analytics parameter. The asAnalyticsValue extension turns the
 * enum into a lowercase string, and getAnalyticsParam then wraps that string.
 */
package ru.torbetra.train.seats.analytics.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import ru.torbetra.train.seats.domain.models.CoupeType

@JvmInline
value class SexUserWayParam(
    private val coupeType: CoupeType
) : AnalyticEventParamValuePair {

    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "sex" to
            coupeType.asAnalyticsValue.getAnalyticsParam()
}

// An undefined coupe type has no analytics value.
val CoupeType.asAnalyticsValue: String
    get() = when (this) {
        CoupeType.MIXED -> "mixed"
        CoupeType.MALE -> "male"
        CoupeType.FEMALE -> "female"
        // Building the pair for UNDEFINED throws when it is called, so callers may pass only
        // MIXED, MALE or FEMALE.
        CoupeType.UNDEFINED -> throw IllegalStateException()
    }
