/*
 * Converts an order status into the analytics status parameter in two steps: the
 * AnalyticOrderCommonParams overload only reads analyticOrderStatus and hands it to the
 * AnalyticOrderStatus overload, which does the constant-to-constant mapping. Callers holding
 * either type can therefore get the same parameter.
 */
package ru.torbetra.user_space.analytics.userway.param

import ru.torbetra.user_space.analytics.common.model.AnalyticOrderCommonParams
import ru.torbetra.user_space.analytics.common.model.AnalyticOrderStatus

internal fun AnalyticOrderCommonParams.asUserWayOrderStatus(): OrderStatusUserWayParam {
    return analyticOrderStatus.asUserWayOrderStatus()
}

/**
 * Every branch maps to the constant of the same name, so AnalyticOrderStatus.PAYMENT_FAILED ends
 * up sent as "unpaid". The branch order differs from the target enum but has no effect, and
 * because there is no else branch a new status constant must be mapped here before the code
 * compiles.
 */
internal fun AnalyticOrderStatus.asUserWayOrderStatus(): OrderStatusUserWayParam {
    return when (this) {
        AnalyticOrderStatus.AWAITS_PAYMENT -> OrderStatusUserWayParam.AWAITS_PAYMENT
        AnalyticOrderStatus.CONFIRMED -> OrderStatusUserWayParam.CONFIRMED
        AnalyticOrderStatus.CANCELLED -> OrderStatusUserWayParam.CANCELLED
        AnalyticOrderStatus.CANCELLING -> OrderStatusUserWayParam.CANCELLING
        AnalyticOrderStatus.CANCELLATION_FAILED -> OrderStatusUserWayParam.CANCELLATION_FAILED
        AnalyticOrderStatus.BOOKING_FAILED -> OrderStatusUserWayParam.BOOKING_FAILED
        AnalyticOrderStatus.PAYMENT_FAILED -> OrderStatusUserWayParam.PAYMENT_FAILED
        AnalyticOrderStatus.FINISHED -> OrderStatusUserWayParam.FINISHED
        AnalyticOrderStatus.UNKNOWN -> OrderStatusUserWayParam.UNKNOWN
        AnalyticOrderStatus.CHANGING -> OrderStatusUserWayParam.CHANGING
        AnalyticOrderStatus.BOOKED -> OrderStatusUserWayParam.BOOKED
        AnalyticOrderStatus.REVOKED -> OrderStatusUserWayParam.REVOKED
        AnalyticOrderStatus.CONFIRMING -> OrderStatusUserWayParam.CONFIRMING
    }
}
