/*
 * Reports how a rating was changed, by carousel or by slider, as a lowercase "block" analytics
 * pair.
 */
package ru.torbetra.feed.order_review.analytics.userway.event.params

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Параметр "block", обозначающий способ изменения рейтинга
 */
@JvmInline
value class OrderReviewRatingChangeSourceUserWayParam(
    private val source: Source
) : AnalyticEventParamValuePair {

    /**
     * Shares the "block" key, so in one attribute map a later block param would overwrite it.
     */
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() =
        "block" to source.toParamRawParamValue().getAnalyticsParam()

    /**
     * The when is exhaustive, so a new Source constant fails to compile until it is mapped here.
     */
    private fun Source.toParamRawParamValue(): String = when(this) {
        Source.CAROUSEL -> "carousel"
        Source.SLIDER -> "slider"
    }

}
