/*
 * Closed set of order states that analytics code can attach to an order, including an UNKNOWN
 * entry.
 */
package ru.torbetra.user_space.analytics.common.model

enum class AnalyticOrderStatus {
    AWAITS_PAYMENT,
    CONFIRMED,
    CANCELLING,
    CANCELLED,
    BOOKING_FAILED,
    CANCELLATION_FAILED,
    PAYMENT_FAILED,
    FINISHED,
    CHANGING,
    BOOKED,
    REVOKED,
    CONFIRMING,
    UNKNOWN
}
