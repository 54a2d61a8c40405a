/*
 * Converts the payment-option type chosen during checkout into an internal analytics value, whose
 * paramValue is the string written into the event.
 */
package ru.torbetra.checkout.analytics.base.userway.models

import ru.torbetra.checkout.ui.feature.payment_option.state.PaymentOption

internal enum class UserWayPaymentOption(val paramValue: String) {
    PAY_NOW(paramValue = "pay_now"),
    AUTO_PAY_LATER(paramValue = "auto_pay_later"),
    ;

    companion object {
        fun create(paymentOptionType: PaymentOption.Type): UserWayPaymentOption = when (paymentOptionType) {
            PaymentOption.Type.PAY_NOW -> PAY_NOW
            PaymentOption.Type.AUTO_PAY_LATER -> AUTO_PAY_LATER
        }
    }
}
