/*
 * Turns an order review rating into the key–value pair an analytics event reports, holding the
 * rating in an inline value class so it can be passed around without a separate wrapper object
 * when unboxed.
 */
package ru.torbetra.feed.order_review.analytics.userway.event.params

import ru.torbetra.feed.order_review.domain.entities.OrderReviewRatingValue
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class OrderReviewRatingUserWayParam(
    private val ratingValue: OrderReviewRatingValue
) : AnalyticEventParamValuePair {
    /**
     * Pairs the fixed key with the rating's underlying value converted by getAnalyticsParam, so
     * every instance reports under the same key.
     */
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() {
        return RATING_PARAM_KEY to ratingValue.value.getAnalyticsParam()
    }

    private companion object {
        private const val RATING_PARAM_KEY = "common_rating"
    }
}

/**
 * Extension shortcut so callers can write rating.asUserWayRating() when building event parameters.
 */
internal fun OrderReviewRatingValue.asUserWayRating(): OrderReviewRatingUserWayParam = OrderReviewRatingUserWayParam(this)
