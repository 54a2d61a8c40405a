/*
 * Holds every order bubble update kind as a user-way enum, and each entry reports its snake_case
 * string under the "update_type" key. Entries are picked from the common model by
 * asUserWayBubbleUpdateType, and callers read paramValuePair to get the key and value.
 */
package ru.torbetra.user_space.analytics.userway.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

internal enum class OrderBubbleUpdateTypeUserWayParam(
    private val updateType: String,
) : AnalyticEventParamValuePair {
    /**
     * Each string is the entry name in lowercase, for example AWAITS_PAYMENT_WILL_BE_CANCELLED
     * sends "awaits_payment_will_be_cancelled". The string, not the enum name, is what gets sent.
     */
    CANCELLING(updateType = "cancelling"),
    NON_REFUNDABLE(updateType = "non_refundable"),
    DEADLINE_EXCEEDED(updateType = "deadline_exceeded"),
    REFUND_FULL_OR_PARTIAL(updateType = "refund_full_or_partial"),
    CANCELLATION_FAILED(updateType = "cancellation_failed"),
    CANCELLED_ON_SITE_PAID(updateType = "cancelled_on_site_paid"),
    AWAITS_PAYMENT(updateType = "awaits_payment"),
    AWAITS_PAYMENT_WILL_BE_CANCELLED(updateType = "awaits_payment_will_be_cancelled"),
    PAYMENT_FAILED(updateType = "payment_failed"),
    CHANGING(updateType = "changing"),
    CONFIRMING(updateType = "confirming"),
    CANCELLED_PARTIALLY(updateType = "cancelled_partially"),
    UPSALES_LEFT(updateType = "upsales_left"),
    CANCELLED_UPSALES_LEFT(updateType = "cancelled_upsales_left"),
    REFUND_NON_REFUNDABLE(updateType = "refund_non_refundable"),
    BOOKED(updateType = "booked"),
    PAY_LATER_REPEAT(updateType = "pay_later_repeat"),
    PAY_LATER_FAILED(updateType = "pay_later_failed"),
    REVOKED(updateType = "revoked");

    /**
     * OrderCaseUpdateTypeUserWayParam uses the same "update_type" key, so if both go into one map,
     * only one of their values survives.
     */
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "update_type" to AnalyticsParam.String(updateType.getAnalyticsParam())
}
