/*
 * Turns a payment choice into the payment-type string sent with analytics events. One factory
 * reads a concrete payment method, the other reads whether offline payment is offered, and both
 * return an instance whose paramValue holds the string.
 */
package ru.torbetra.checkout.analytics.base.appmetrica.models

import ru.torbetra.checkout.core.domain.models.payment.AvailablePaymentOptions
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod

internal sealed class AppMetricaPaymentType(val paramValue: String) {

    class Specific(paramValue: String) : AppMetricaPaymentType(paramValue)
    data object PaymentInHotel : AppMetricaPaymentType(paramValue = "payment_in_hotel")
    data object OnlinePayment : AppMetricaPaymentType(paramValue = "online_payment")

    companion object {
        fun create(
            paymentMethodType: PaymentMethod.Type,
            isNeedTopUp: Boolean
        ): AppMetricaPaymentType = when (paymentMethodType) {
            PaymentMethod.Type.CARD -> Specific("card")
            PaymentMethod.Type.FOREIGN_CARD -> Specific("foreign_card")
            PaymentMethod.Type.GOOGLE_PAY -> Specific("google_pay")
            PaymentMethod.Type.SBP -> Specific("sbp")
            // The wallet reports a separate value when its balance must be topped up before
            // paying.
            PaymentMethod.Type.TUTU_WALLET -> Specific(if (isNeedTopUp) "tutu_wallet_top_up" else "tutu_wallet")
            PaymentMethod.Type.OFFLINE_PAY -> PaymentInHotel
        }

        fun create(offlinePaymentOption: AvailablePaymentOptions.Offline): AppMetricaPaymentType =
            when (offlinePaymentOption) {
                is AvailablePaymentOptions.Offline.Available -> PaymentInHotel
                // When offline payment is not offered, the only option left is online payment.
                AvailablePaymentOptions.Offline.Unavailable -> OnlinePayment
            }
    }
}
