/*
 * Maps each AnalyticOrderBubbleUpdateType to the OrderBubbleUpdateTypeUserWayParam entry of the
 * same name. Analytics code can then report a bubble update by calling asUserWayBubbleUpdateType
 * and reading paramValuePair. The mapping is total and one to one across all nineteen entries.
 */
package ru.torbetra.user_space.analytics.userway.param

import ru.torbetra.user_space.analytics.common.model.AnalyticOrderBubbleUpdateType

internal fun AnalyticOrderBubbleUpdateType.asUserWayBubbleUpdateType(): OrderBubbleUpdateTypeUserWayParam {
    // This when has no else, so a new source entry breaks compilation here until it gets a branch.
    // If the user-way enum lacks a matching entry, that entry must be added there first.
    return when (this) {
        // The branch order differs from the declaration order of both enums. This has no effect,
        // because each branch matches exactly one constant and ordinals play no part.
        AnalyticOrderBubbleUpdateType.REFUND_FULL_OR_PARTIAL -> OrderBubbleUpdateTypeUserWayParam.REFUND_FULL_OR_PARTIAL
        AnalyticOrderBubbleUpdateType.CANCELLATION_FAILED -> OrderBubbleUpdateTypeUserWayParam.CANCELLATION_FAILED
        AnalyticOrderBubbleUpdateType.CANCELLING -> OrderBubbleUpdateTypeUserWayParam.CANCELLING
        AnalyticOrderBubbleUpdateType.NON_REFUNDABLE -> OrderBubbleUpdateTypeUserWayParam.NON_REFUNDABLE
        AnalyticOrderBubbleUpdateType.DEADLINE_EXCEEDED -> OrderBubbleUpdateTypeUserWayParam.DEADLINE_EXCEEDED
        AnalyticOrderBubbleUpdateType.CANCELLED_ON_SITE_PAID -> OrderBubbleUpdateTypeUserWayParam.CANCELLED_ON_SITE_PAID
        AnalyticOrderBubbleUpdateType.PAYMENT_FAILED -> OrderBubbleUpdateTypeUserWayParam.PAYMENT_FAILED
        AnalyticOrderBubbleUpdateType.AWAITS_PAYMENT -> OrderBubbleUpdateTypeUserWayParam.AWAITS_PAYMENT
        AnalyticOrderBubbleUpdateType.AWAITS_PAYMENT_WILL_BE_CANCELLED -> OrderBubbleUpdateTypeUserWayParam.AWAITS_PAYMENT_WILL_BE_CANCELLED
        AnalyticOrderBubbleUpdateType.CHANGING -> OrderBubbleUpdateTypeUserWayParam.CHANGING
        AnalyticOrderBubbleUpdateType.CONFIRMING -> OrderBubbleUpdateTypeUserWayParam.CONFIRMING
        AnalyticOrderBubbleUpdateType.CANCELLED_PARTIALLY -> OrderBubbleUpdateTypeUserWayParam.CANCELLED_PARTIALLY
        AnalyticOrderBubbleUpdateType.UPSALES_LEFT -> OrderBubbleUpdateTypeUserWayParam.UPSALES_LEFT
        AnalyticOrderBubbleUpdateType.CANCELLED_UPSALES_LEFT -> OrderBubbleUpdateTypeUserWayParam.CANCELLED_UPSALES_LEFT
        AnalyticOrderBubbleUpdateType.REFUND_NON_REFUNDABLE -> OrderBubbleUpdateTypeUserWayParam.REFUND_NON_REFUNDABLE
        AnalyticOrderBubbleUpdateType.BOOKED -> OrderBubbleUpdateTypeUserWayParam.BOOKED
        AnalyticOrderBubbleUpdateType.REVOKED -> OrderBubbleUpdateTypeUserWayParam.REVOKED
        // For example, PAY_LATER_REPEAT maps to PAY_LATER_REPEAT, whose paramValuePair is
        // "update_type" to "pay_later_repeat".
        AnalyticOrderBubbleUpdateType.PAY_LATER_REPEAT -> OrderBubbleUpdateTypeUserWayParam.PAY_LATER_REPEAT
        AnalyticOrderBubbleUpdateType.PAY_LATER_FAILED -> OrderBubbleUpdateTypeUserWayParam.PAY_LATER_FAILED
    }
}
