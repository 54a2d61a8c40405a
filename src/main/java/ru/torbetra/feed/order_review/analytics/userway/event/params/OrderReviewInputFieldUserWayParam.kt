/*
 * Maps which review text field, positive or negative, was acted on into a lowercase "block"
 * analytics pair.
 */
package ru.torbetra.feed.order_review.analytics.userway.event.params

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Параметр "block", обозначающий текстовое поле, с которым было сделано действие
 */
@JvmInline
value class OrderReviewInputFieldUserWayParam(
    private val inputField: InputField
) : AnalyticEventParamValuePair {

    /**
     * Uses the same "block" key as the guests lineup and rating source params.
     */
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() =
        "block" to inputField.toParamRawParamValue().getAnalyticsParam()

    /**
     * The when is exhaustive, so a new InputField constant must get a string here.
     */
    private fun InputField.toParamRawParamValue(): String = when(this) {
        InputField.POSITIVE -> "positive"
        InputField.NEGATIVE -> "negative"
    }

}
