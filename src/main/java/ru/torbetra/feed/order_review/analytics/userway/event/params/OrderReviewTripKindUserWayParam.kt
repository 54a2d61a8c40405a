/*
 * Wraps a trip kind key in an inline value class and reports its raw value as an analytics
 * parameter under a constant key.
 */
package ru.torbetra.feed.order_review.analytics.userway.event.params

import ru.torbetra.feed.order_review.domain.entities.TripKindKey
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class OrderReviewTripKindUserWayParam(
    private val tripKindKey: TripKindKey
) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() {
        // The key is non-null here, unlike in the selected-options parameter, so no filtering is
        // needed before conversion.
        return TRIP_KIND_PARAM_KEY to tripKindKey.value.getAnalyticsParam()
    }

    private companion object {
        private const val TRIP_KIND_PARAM_KEY = "block"
    }
}

/**
 * Extension shortcut for building this parameter from a TripKindKey.
 */
internal fun TripKindKey.asUserWayParam() = OrderReviewTripKindUserWayParam(this)
