/*
 * Declares the three payment option analytics events: options shown, an option clicked, and an
 * option's details opened.
 */
package ru.torbetra.checkout.analytics.feature.payment_option

import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod
import ru.torbetra.checkout.ui.feature.payment_option.state.PaymentOption

interface PaymentOptionFeatureAnalytics {

    /**
     * Takes every offered option type plus the selected option and payment method, so one event
     * describes the whole visible choice.
     */
    fun sendPaymentOptionsShownEvent(
        paymentOptionTypes: List<PaymentOption.Type>,
        selectedPaymentOptionType: PaymentOption.Type,
        selectedPaymentMethodType: PaymentMethod.Type,
    )

    fun sendPaymentOptionClickEvent(paymentOptionType: PaymentOption.Type)

    fun sendPaymentOptionDetailsClickEvent(paymentOptionType: PaymentOption.Type)
}
