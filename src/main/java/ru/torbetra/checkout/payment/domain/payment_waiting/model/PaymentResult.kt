/*
 * Holds the only two outcomes the payment wait reports to callers.
 */
package ru.torbetra.checkout.payment.domain.payment_waiting.model

internal enum class PaymentResult {
    PAID, FAILED
}
