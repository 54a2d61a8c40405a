/*
 * Wraps an error identifier as an analytics parameter. Reading paramValuePair maps the identifier
 * to its sent name and pairs it with the key error_id.
 */
package ru.torbetra.train.preorder_details.details.analytics.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

@JvmInline
value class TrainPreorderErrorIdAnalyticEventParam(
    private val errorId: TrainPreorderErrorId
) : AnalyticEventParamValuePair {

    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "error_id" to errorId.toAnalyticName().analyticsParam

    /**
     * The sent names differ from the object names: UnknownError is reported as something_wrong and
     * FailedPayment as incorrect_payment. Renaming an object therefore leaves analytics data
     * unchanged.
     */
    private fun TrainPreorderErrorId.toAnalyticName(): String = when (this) {
        TrainPreorderErrorId.UnknownError -> "something_wrong"
        TrainPreorderErrorId.NoInternet -> "no_internet"
        TrainPreorderErrorId.UnauthorizedError -> "authorization_error"
        TrainPreorderErrorId.FailedPayment -> "incorrect_payment"
    }
}
