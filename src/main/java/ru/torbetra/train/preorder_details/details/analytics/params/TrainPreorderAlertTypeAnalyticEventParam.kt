/*
 * Wraps an alert type as an analytics parameter. Reading paramValuePair maps the type through a
 * private exhaustive when to a snake_case name and pairs it with the key alert_type, so each read
 * builds a fresh pair.
 */
package ru.torbetra.train.preorder_details.details.analytics.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

@JvmInline
value class TrainPreorderAlertTypeAnalyticEventParam(
    private val alertType: TrainPreorderAlertType
) : AnalyticEventParamValuePair {

    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "alert_type" to alertType.toAnalyticName().analyticsParam

    /**
     * Has no else branch, so adding an alert type breaks compilation until a name is added here.
     */
    private fun TrainPreorderAlertType.toAnalyticName(): String = when (this) {
        TrainPreorderAlertType.CancellationError -> "cancellation_error"
        TrainPreorderAlertType.PaymentError -> "payment_error"
        TrainPreorderAlertType.FailedToOpen -> "failed_to_open"
    }
}
