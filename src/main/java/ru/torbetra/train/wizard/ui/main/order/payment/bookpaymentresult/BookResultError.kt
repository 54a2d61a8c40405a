/*
 * Provides singleton throwables for booking failures, so an Rx error channel can carry them and
 * the view model can match them by identity.
 */
package ru.torbetra.train.wizard.ui.main.order.payment.bookpaymentresult

sealed class BookResultError(message: String) : Throwable(message) {
    object PaymentError : BookResultError("payment error")

    object TimeoutError : BookResultError("timeout error")

    object OtherError : BookResultError("other error")
}
