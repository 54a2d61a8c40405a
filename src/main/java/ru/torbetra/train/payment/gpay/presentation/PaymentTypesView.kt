/*
 * Screen operations the presenter drives; an empty default lets callers omit the error message.
 */
package ru.torbetra.train.payment.gpay.presentation

interface PaymentTypesView {
    fun showGooglePayButton(isShow: Boolean)
    fun goToPayment()
    fun setClickableGooglePayButton(isClickable: Boolean)
    fun showGPayPaymentError(errMessage : String = "")
}
