/*
 * Three mutually exclusive order-management states. Only Pay carries data, which is a payment link
 * string.
 */
package ru.torbetra.user_space.core.domain.model.order.avia

sealed interface AviaManageOrderState {
    @JvmInline
    value class Pay(val paymentLink: String) : AviaManageOrderState
    data object ManageNotAvailable : AviaManageOrderState
    data object Manage : AviaManageOrderState
}
