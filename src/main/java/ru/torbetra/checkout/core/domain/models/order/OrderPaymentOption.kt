/*
 * How a meta order is paid: now, later by the user, or later automatically.
 */
package ru.torbetra.checkout.core.domain.models.order

enum class OrderPaymentOption {
    PAYMENT,
    PAY_LATER,
    AUTO_PAY_LATER,
}
