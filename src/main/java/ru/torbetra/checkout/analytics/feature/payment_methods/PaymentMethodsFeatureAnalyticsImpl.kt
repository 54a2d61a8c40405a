/*
 * Fans payment-methods analytics calls out through AnalyticsSender, which is built from the
 * checkout screen analytics scope and the UserWay source. Each override takes the same arguments
 * as the interface and hands them on, unchanged, inside a send block. AnalyticsSender decides how
 * that block reaches its sources. Adding an event means adding it to the interface, to this class
 * and to every source.
 */
package ru.torbetra.checkout.analytics.feature.payment_methods

import javax.inject.Inject
import ru.torbetra.checkout.analytics.base.AnalyticsSender
import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope
import ru.torbetra.checkout.analytics.feature.payment_methods.userway.PaymentMethodsAnalyticsUserWaySource
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethods

/**
 * Implements the interface itself so callers depend only on PaymentMethodsFeatureAnalytics, while
 * the generic base is typed on that same interface.
 */
internal class PaymentMethodsFeatureAnalyticsImpl @Inject constructor(
    analyticsScope: CheckoutScreenAnalyticsScope,
    userWaySource: PaymentMethodsAnalyticsUserWaySource,
) : AnalyticsSender<PaymentMethodsFeatureAnalytics>(
    analyticsScope,
    userWaySource,
),
    PaymentMethodsFeatureAnalytics {

    override fun sendPaymentMethodsShownEvent(
        paymentMethods: PaymentMethods,
        selectedPaymentMethod: PaymentMethod,
    ) {
        // The arguments are captured in the block as they are; nothing is filtered or converted
        // here.
        send { sendPaymentMethodsShownEvent(paymentMethods, selectedPaymentMethod) }
    }

    override fun sendTutuWalletSuggestShownEvent() {
        send { sendTutuWalletSuggestShownEvent() }
    }

    override fun sendTutuWalletSuggestClickEvent() {
        send { sendTutuWalletSuggestClickEvent() }
    }

    override fun sentCashbackInfoClickEvent() {
        send { sentCashbackInfoClickEvent() }
    }

    override fun sendPaymentMethodClickEvent(paymentMethodType: PaymentMethod.Type, paymentMethodIndex: Int) {
        send { sendPaymentMethodClickEvent(paymentMethodType, paymentMethodIndex) }
    }

    override fun sendHintShownEvent(hint: PaymentMethods.Hint) {
        send { sendHintShownEvent(hint) }
    }

    override fun sendHintClosedClickEvent(hint: PaymentMethods.Hint) {
        send { sendHintClosedClickEvent(hint) }
    }
}
