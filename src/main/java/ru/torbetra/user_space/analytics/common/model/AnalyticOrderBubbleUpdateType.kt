/*
 * Enumerates nineteen order bubble update types for analytics. Being an enum, each value also has
 * a name and an ordinal, so renaming or reordering constants changes both.
 */
package ru.torbetra.user_space.analytics.common.model

enum class AnalyticOrderBubbleUpdateType {
    CANCELLING,
    NON_REFUNDABLE,
    DEADLINE_EXCEEDED,
    REFUND_FULL_OR_PARTIAL,
    CANCELLATION_FAILED,
    CANCELLED_ON_SITE_PAID,
    AWAITS_PAYMENT,
    AWAITS_PAYMENT_WILL_BE_CANCELLED,
    CHANGING,
    PAYMENT_FAILED,
    CONFIRMING,
    CANCELLED_PARTIALLY,
    UPSALES_LEFT,
    CANCELLED_UPSALES_LEFT,
    REFUND_NON_REFUNDABLE,
    BOOKED,
    PAY_LATER_REPEAT,
    PAY_LATER_FAILED,
    REVOKED
}
