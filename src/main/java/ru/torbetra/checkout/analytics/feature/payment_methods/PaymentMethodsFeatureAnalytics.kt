/*
 * Declares the analytics events that the checkout payment-methods block can report: the list being
 * shown, wallet suggest shown and clicked, cashback info clicked, a method clicked by position,
 * and hint shown and closed.
 */
package ru.torbetra.checkout.analytics.feature.payment_methods

import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethods

internal interface PaymentMethodsFeatureAnalytics {

    // UserWay event
    fun sendPaymentMethodsShownEvent(paymentMethods: PaymentMethods, selectedPaymentMethod: PaymentMethod)

    // UserWay event
    fun sendTutuWalletSuggestShownEvent()

    // UserWay event
    fun sendTutuWalletSuggestClickEvent()

    /**
     * Unlike the other methods, this one has no UserWay marker, and the UserWay source implements
     * it as an empty method.
     */
    fun sentCashbackInfoClickEvent()

    // UserWay event
    fun sendPaymentMethodClickEvent(paymentMethodType: PaymentMethod.Type, paymentMethodIndex: Int)

    // UserWay event
    fun sendHintShownEvent(hint: PaymentMethods.Hint)

    // UserWay event
    fun sendHintClosedClickEvent(hint: PaymentMethods.Hint)
}
