/*
 * Declares the analytics hooks for the booking payment result screen: shown outcome, support
 * clicks and each error kind.
 */
package ru.torbetra.train.wizard.ui.main.order.payment.bookpaymentresult

interface BookPaymentResultAnalytics {
    fun trackShowBookResult(isSuccess: Boolean, paymentType: String)
    fun trackContactSupportClick()
    fun trackShowCommonError()
    fun trackShowPaymentError()
    fun trackShowUnknownError()
    fun trackShowNoConnection()
}
