/*
 * Lists the error kinds of the payment fail screen, each paired with the exact string sent as the
 * analytics parameter.
 */
package ru.torbetra.checkout.analytics.payment_fail.userway.base

/**
 * An enum of errorId's that relates to different types of errors in payment fail screen.
 *
 * @property paramValue the param value of particular errorId to send it in analytic event.
 */
enum class PaymentFailUserWayErrorId(val paramValue: String) {
    PAYMENT_FAILED("payment_failed"),
    BOOKING_FAILED("booking_failed")
}
