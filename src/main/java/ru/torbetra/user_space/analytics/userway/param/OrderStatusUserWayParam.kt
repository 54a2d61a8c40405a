/*
 * Lists the order statuses reported under the "order_status" key, each constant holding the string
 * that is sent.
 */
package ru.torbetra.user_space.analytics.userway.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

enum class OrderStatusUserWayParam(private val status: String) : AnalyticEventParamValuePair {
    AWAITS_PAYMENT("awaits_payment"),
    CONFIRMED("confirmed"),
    CANCELLING("cancelling"),
    CANCELLED("cancelled"),
    BOOKING_FAILED("booking_failed"),
    CANCELLATION_FAILED("cancellation_failed"),
    /**
     * PAYMENT_FAILED is the one constant whose string differs from its name: analytics receives
     * "unpaid", not "payment_failed".
     */
    PAYMENT_FAILED("unpaid"),
    FINISHED("finished"),
    CHANGING("changing"),
    BOOKED("booked"),
    REVOKED("revoked"),
    CONFIRMING("confirming"),
    UNKNOWN("unknown");

    override val paramValuePair: Pair<String, AnalyticsParam> get() {
        return "order_status" to AnalyticsParam.String(status.analyticsParam)
    }
}
