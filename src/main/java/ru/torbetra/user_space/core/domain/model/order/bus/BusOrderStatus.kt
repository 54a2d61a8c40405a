/*
 * Lists the lifecycle states a bus order can be in.
 */
package ru.torbetra.user_space.core.domain.model.order.bus

/**
 * Each value string is its constant's name in lowercase, for example AWAITS_PAYMENT maps to
 * "awaits_payment".
 */
enum class BusOrderStatus(val value: String) {
    CONFIRMED("confirmed"),
    CONFIRMING("confirming"),
    FINISHED("finished"),
    CANCELLING("cancelling"),
    CANCELLED("cancelled"),
    AWAITS_PAYMENT("awaits_payment"),
    PAYMENT_FAILED("payment_failed"),
    CANCELLATION_FAILED("cancellation_failed"),
    UNKNOWN("unknown"),
}
