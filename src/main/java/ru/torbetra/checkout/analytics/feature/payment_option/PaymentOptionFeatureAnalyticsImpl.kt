/*
 * Routes payment option analytics through the AnalyticsSender base class. Each override passes its
 * arguments unchanged to a same-named call inside a block given to send. The base class gets the
 * checkout screen analytics scope as its coroutine scope and the user way source as its only
 * analytics source.
 */
package ru.torbetra.checkout.analytics.feature.payment_option

import javax.inject.Inject
import ru.torbetra.checkout.analytics.base.AnalyticsSender
import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope
import ru.torbetra.checkout.analytics.feature.payment_option.userway.PaymentOptionAnalyticsUserWaySource
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod
import ru.torbetra.checkout.ui.feature.payment_option.state.PaymentOption

class PaymentOptionFeatureAnalyticsImpl @Inject constructor(
    analyticsScope: CheckoutScreenAnalyticsScope,
    userWaySource: PaymentOptionAnalyticsUserWaySource,
) : AnalyticsSender<PaymentOptionFeatureAnalytics>(
    analyticsScope,
    *arrayOf(
        userWaySource,
    )
),
    PaymentOptionFeatureAnalytics {

    override fun sendPaymentOptionsShownEvent(
        paymentOptionTypes: List<PaymentOption.Type>,
        selectedPaymentOptionType: PaymentOption.Type,
        selectedPaymentMethodType: PaymentMethod.Type
    ) = send {
        sendPaymentOptionsShownEvent(
            paymentOptionTypes = paymentOptionTypes,
            selectedPaymentOptionType = selectedPaymentOptionType,
            selectedPaymentMethodType = selectedPaymentMethodType,
        )
    }

    override fun sendPaymentOptionClickEvent(
        paymentOptionType: PaymentOption.Type
    ) = send {
        sendPaymentOptionClickEvent(
            paymentOptionType = paymentOptionType,
        )
    }

    override fun sendPaymentOptionDetailsClickEvent(
        paymentOptionType: PaymentOption.Type
    ) = send {
        sendPaymentOptionDetailsClickEvent(
            paymentOptionType = paymentOptionType,
        )
    }

}
