/*
 * Callbacks through which NewPaymentViewModel drives the payment screen.
 */
package ru.torbetra.train.payment.presentation

interface PaymentView {

    fun loadUrl(url: String)

    fun onFailLoadingUrl(message: String)

    fun showError(message: Pair<String, String>)

    fun showCancelOrderDialog()
}
