/*
 * Holds the click handlers the payment-option UI calls for an option tap and a details tap.
 */
package ru.torbetra.checkout.ui.feature.payment_option

import ru.torbetra.checkout.ui.feature.payment_option.state.PaymentOption

interface PaymentOptionUiCallbacks {

    fun onPaymentOptionClicked(type: PaymentOption.Type)

    fun onPaymentOptionDetailsClicked(type: PaymentOption.Type)

}
