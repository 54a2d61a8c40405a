/*
 * Sealed set of order-return states: initial, enabled, disabled, an error with an optional
 * message, and two distinct loading states.
 */
package ru.torbetra.train.order_details.details

sealed class OrderReturnStates {

    object Init : OrderReturnStates()

    object Enabled : OrderReturnStates()

    object Disabled : OrderReturnStates()

    data class Error(val msg: String? = null) : OrderReturnStates()

    object CertificateLoading : OrderReturnStates()

    object CashbackLoading : OrderReturnStates()

}
