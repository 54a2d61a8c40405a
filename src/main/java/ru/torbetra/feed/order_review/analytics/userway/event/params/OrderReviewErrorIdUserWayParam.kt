/*
 * Turns an order-review creation flow error into the "error_id" analytics pair, picking one fixed
 * string per error case so that every failure is reported under the same key.
 */
package ru.torbetra.feed.order_review.analytics.userway.event.params

import ru.torbetra.feed.order_review.domain.entities.OrderReviewCreationFlowInfoError
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Параметр "error_id"
 */
@JvmInline
value class OrderReviewErrorIdUserWayParam(
    private val error: OrderReviewCreationFlowInfoError
) : AnalyticEventParamValuePair {

    /**
     * Both when expressions have no else branch, so a new error case or a new CommonError value
     * fails to compile until it is given a string here.
     */
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() {
        val errorAnalyticsValue = when(error) {
            is OrderReviewCreationFlowInfoError.Load.AlreadyExist -> "feedback_already_exist"
            is OrderReviewCreationFlowInfoError.Load.Common -> {
                // Common load errors are split by their CommonError: NO_INTERNET yields
                // "network_connection_refresh", which is kept apart from the "maintenance_refresh"
                // that Load.Unknown yields.
                when (error.value) {
                    CommonError.NO_INTERNET -> "network_connection_refresh"
                    CommonError.UNKNOWN -> "unknown_error_refresh"
                }
            }

            is OrderReviewCreationFlowInfoError.Load.NotStayed -> "before_checkin"
            is OrderReviewCreationFlowInfoError.Load.WrongIdentity -> "wrong_account"
            is OrderReviewCreationFlowInfoError.Load.Unknown -> "maintenance_refresh"
            is OrderReviewCreationFlowInfoError.Send -> "sending_failed"
        }
        return "error_id" to errorAnalyticsValue.getAnalyticsParam()
    }

}
