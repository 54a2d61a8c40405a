/*
 * Declares the user actions the payment method UI reports, one method per tap, with the clicked
 * payment method type passed along.
 */
package ru.torbetra.checkout.ui.feature.payment_method

import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod

interface PaymentMethodUiCallbacks {

    fun onPaymentMethodClicked(type: PaymentMethod.Type)

    fun onPaymentMethodHintCloseClicked()

    fun onCashbackInfoClicked()

    fun onTutuWalletSuggestButtonClicked()
}
