/*
 * Effects that show or hide the cancel-payment confirmation modal on the payment waiting screen.
 */
package ru.torbetra.checkout.payment.ui.payment_waiting.model.effect

internal sealed interface PaymentWaitingUiEffect {

    data object ShowCancelPaymentConfirmationModal : PaymentWaitingUiEffect

    data object HideCancelPaymentConfirmationModal : PaymentWaitingUiEffect
}
