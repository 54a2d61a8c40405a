/*
 * Lists the payment gateway screen's possible results. None of them carries data, so each is a
 * single object.
 */
package ru.torbetra.checkout.payment.ui.payment_gateway.intent

internal sealed interface PaymentGatewayScreenOutput {

    data object OnClose : PaymentGatewayScreenOutput

    data object OnPaymentWaitingStarted : PaymentGatewayScreenOutput

    data object OnShowSuccess : PaymentGatewayScreenOutput

    data object OnShowFail : PaymentGatewayScreenOutput
}
