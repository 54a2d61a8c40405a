/*
 * Reports which step of the review flow an event belongs to by mapping the Step enum to a fixed
 * string and pairing it with a constant key.
 */
package ru.torbetra.feed.order_review.analytics.userway.event.params

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class OrderReviewStepUserWayParam(
    private val step: Step
) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() {
        return STEP_PARAM_KEY to step.toParamRawParamValue().getAnalyticsParam()
    }

    /**
     * The when is exhaustive over Step, so adding an enum entry stops compilation until it is
     * given a string here.
     */
    private fun Step.toParamRawParamValue(): String {
        return when (this) {
            Step.FIRST -> "first_step"
            Step.SECOND -> "second_step"
            Step.SEND -> "send"
        }
    }

    private companion object {
        private const val STEP_PARAM_KEY = "block"
    }
}

/**
 * Shortcut for wrapping a Step; for example Step.SEND.asUserWayParam() reports the value send.
 */
internal fun Step.asUserWayParam() = OrderReviewStepUserWayParam(this)
