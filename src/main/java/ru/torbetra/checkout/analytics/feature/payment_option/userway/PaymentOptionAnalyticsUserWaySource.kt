/*
 * Turns payment option analytics calls into user way events and hands each one to
 * UserWayAnalyticsTracker. Every event carries the same page parameter, built once from the
 * injected screen. Each also has an element name derived from a payment option type. The shown
 * event also reports the offered options and a payment type, which becomes the in-hotel value
 * whenever auto pay later is selected.
 */
package ru.torbetra.checkout.analytics.feature.payment_option.userway

import javax.inject.Inject
import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker
import ru.torbetra.checkout.analytics.base.userway.parameter.OptionsAvailableUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PaymentTypeUserWayParam
import ru.torbetra.checkout.analytics.feature.payment_option.PaymentOptionFeatureAnalytics
import ru.torbetra.checkout.analytics.feature.payment_option.userway.event.CheckoutPaymentOptionClickUserWayEvent
import ru.torbetra.checkout.analytics.feature.payment_option.userway.event.CheckoutPaymentOptionShownUserWayEvent
import ru.torbetra.checkout.analytics.feature.payment_option.userway.event.PaymentOptionInfoOpenClickUserWayEvent
import ru.torbetra.checkout.analytics.feature.payment_option.userway.param.PaymentOptionElementNameUserWayParam
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod
import ru.torbetra.checkout.ui.base.model.VisibleSource
import ru.torbetra.checkout.ui.feature.payment_option.state.PaymentOption
import ru.torbetra.checkout.utils.unsafeLazy
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Scoped to the screen, so one instance and one cached page parameter serve all events of that
 * screen.
 */
@ScreenScope
class PaymentOptionAnalyticsUserWaySource @Inject constructor(
    private val analyticsTracker: UserWayAnalyticsTracker,
    screen: VisibleSource.Screen,
) : PaymentOptionFeatureAnalytics {

    /**
     * Built from the screen on first access and reused afterwards, so each instance reads the
     * screen only once.
     */
    private val page: PageUserWayParam by unsafeLazy { PageUserWayParam.create(screen) }

    override fun sendPaymentOptionsShownEvent(
        paymentOptionTypes: List<PaymentOption.Type>,
        selectedPaymentOptionType: PaymentOption.Type,
        selectedPaymentMethodType: PaymentMethod.Type
    ) {
        // A selected AUTO_PAY_LATER option overrides the selected method, so the payment type is
        // PAYMENT_IN_HOTEL whatever selectedPaymentMethodType is. Otherwise, the type is created
        // from the selected method.
        val paymentMethodName = if (selectedPaymentOptionType == PaymentOption.Type.AUTO_PAY_LATER)
            PaymentTypeUserWayParam.PAYMENT_IN_HOTEL else PaymentTypeUserWayParam.create(selectedPaymentMethodType)

        analyticsTracker.send(
            CheckoutPaymentOptionShownUserWayEvent(
                page = page,
                elementName = PaymentOptionElementNameUserWayParam.from(paymentOptionType = selectedPaymentOptionType),
                optionsAvailable = OptionsAvailableUserWayParam.create(paymentOptionTypes = paymentOptionTypes),
                paymentType = paymentMethodName,
                amount = null
            )
        )
    }

    override fun sendPaymentOptionClickEvent(paymentOptionType: PaymentOption.Type) {
        analyticsTracker.send(
            CheckoutPaymentOptionClickUserWayEvent(
                page = page,
                elementName = PaymentOptionElementNameUserWayParam.from(paymentOptionType = paymentOptionType)
            )
        )
    }

    override fun sendPaymentOptionDetailsClickEvent(paymentOptionType: PaymentOption.Type) {
        analyticsTracker.send(
            PaymentOptionInfoOpenClickUserWayEvent(
                page = page,
                paymentOptionElementName = PaymentOptionElementNameUserWayParam.from(paymentOptionType = paymentOptionType)
            )
        )
    }
}
