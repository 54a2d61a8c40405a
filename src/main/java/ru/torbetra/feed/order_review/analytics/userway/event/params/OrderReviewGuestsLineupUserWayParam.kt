/*
 * Reports a guests lineup key as the "block" analytics pair, passing the key's raw value through
 * getAnalyticsParam without any mapping.
 */
package ru.torbetra.feed.order_review.analytics.userway.event.params

import ru.torbetra.feed.order_review.domain.entities.GuestsLineupKey
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Параметр "block"
 */
@JvmInline
value class OrderReviewGuestsLineupUserWayParam(
    private val guestsLineupKey: GuestsLineupKey
) : AnalyticEventParamValuePair {

    /**
     * Shares the "block" key with other params, and in one mapOf the last pair with that key wins.
     */
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() =
        "block" to guestsLineupKey.value.getAnalyticsParam()

}
