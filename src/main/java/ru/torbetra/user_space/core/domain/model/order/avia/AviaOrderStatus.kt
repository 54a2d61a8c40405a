/*
 * Lists air order states, each paired with a lowercase string value.
 */
package ru.torbetra.user_space.core.domain.model.order.avia

enum class AviaOrderStatus(val value: String) {
    CONFIRMED("confirmed"),
    FINISHED("finished"),
    CANCELLING("cancelling"),
    CANCELLED("cancelled"),
    CHANGING("changing"),
    BOOKED("booked"),
    AWAITS_PAYMENT("awaits_payment"),
    /**
     * Its value is "unpaid", which does not match the constant name.
     */
    PAYMENT_FAILED("unpaid"),
    REVOKED("revoked"),
    CONFIRMING("confirming"),
    UNKNOWN("unknown")
}
