/*
 * One-off effect that carries two required, non-null phone numbers for a dialog.
 */
package ru.torbetra.checkout.ui.payment_fail.state

internal sealed interface PaymentFailUiEffect {

    data class ShowSupportPhonesDialog(
        val phone: String,
        val phoneFree: String,
    ) : PaymentFailUiEffect
}
