/*
 * Two parameterless events in a sealed set, so a when expression can match them exhaustively.
 */
package ru.torbetra.checkout.ui.feature.payment_method

sealed interface PaymentMethodsEvent {

    data object OnCashbackInfoClicked : PaymentMethodsEvent

    data object OnTutuWalletSuggestClicked : PaymentMethodsEvent
}
