/*
 * Two effects without a payload, switching secure content on or off.
 */
package ru.torbetra.checkout.payment.ui.payment_gateway.model.effect

sealed interface PaymentGatewayUiEffect {

    data object EnableSecureContent : PaymentGatewayUiEffect

    data object DisableSecureContent : PaymentGatewayUiEffect
}
