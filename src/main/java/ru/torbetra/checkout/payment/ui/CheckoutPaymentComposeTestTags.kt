/*
 * Compose test tags for the payment UI, all prefixed with CheckoutPayment; sbpBank adds an index,
 * so sbpBank(2) gives CheckoutPayment.SbpBank.2.
 */
package ru.torbetra.checkout.payment.ui

internal object CheckoutPaymentComposeTestTags {

    private const val TAG = "CheckoutPayment"

    const val TOOLBAR_CLOSE_BUTTON = "$TAG.ToolbarCloseButton"

    const val CANCEL_PAYMENT_BUTTON = "$TAG.CancelPaymentButton"
    const val CANCEL_PAYMENT_CONFIRM_BUTTON = "$TAG.CancelPaymentConfirmButton"
    const val CANCEL_PAYMENT_DECLINE_BUTTON = "$TAG.CancelPaymentDeclineButton"

    fun sbpBank(index: Int) = "$TAG.SbpBank.$index"
}
