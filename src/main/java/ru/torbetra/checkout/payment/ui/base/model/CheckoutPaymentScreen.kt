/*
 * Names three screens: payment gateway, SBP banks and wallet.
 */
package ru.torbetra.checkout.payment.ui.base.model

enum class CheckoutPaymentScreen {
    PAYMENT_GATEWAY,
    SBP_BANKS,
    WALLET
}
