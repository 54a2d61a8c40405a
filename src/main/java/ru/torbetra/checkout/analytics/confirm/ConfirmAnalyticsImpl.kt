/*
 * Fans each confirm-screen analytics call out to three sources, UserWay, AppMetrica and funnel,
 * through the shared AnalyticsSender base, which is bound to the checkout screen analytics scope.
 * Every method wraps the matching call in a send block and passes its arguments through unchanged.
 */
package ru.torbetra.checkout.analytics.confirm

import javax.inject.Inject
import ru.torbetra.checkout.analytics.base.AnalyticsSender
import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope
import ru.torbetra.checkout.analytics.confirm.appmetrica.ConfirmAnalyticsAppMetricaSource
import ru.torbetra.checkout.analytics.confirm.funnel.ConfirmAnalyticsFunnelSource
import ru.torbetra.checkout.analytics.confirm.userway.ConfirmAnalyticsUserWaySource
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod
import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.checkout.domain.confirm.model.ConfirmTicketingData
import ru.torbetra.checkout.domain.confirm.model.result.TicketingDataError
import ru.torbetra.checkout.ui.feature.payment_option.state.PaymentOption
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Screen-scoped, so the injected scope and sources live as long as the screen; the array order is
 * the order in which the sources are given to AnalyticsSender.
 */
@ScreenScope
internal class ConfirmAnalyticsImpl @Inject constructor(
    analyticsScope: CheckoutScreenAnalyticsScope,
    userWaySource: ConfirmAnalyticsUserWaySource,
    appMetricaSource: ConfirmAnalyticsAppMetricaSource,
    funnelSource: ConfirmAnalyticsFunnelSource,
) : AnalyticsSender<ConfirmAnalytics>(
    scope = analyticsScope,
    analytics = *arrayOf(
        userWaySource,
        appMetricaSource,
        funnelSource,
    ),
),
    ConfirmAnalytics {

    override fun sendScreenLoadedEvent(ticketingData: ConfirmTicketingData) {
        // Inside the block the call resolves against the block's ConfirmAnalytics receiver, not
        // this object, so it reaches the sources instead of recursing.
        send { sendScreenLoadedEvent(ticketingData) }
    }

    override fun sendScreenErrorEvent(error: TicketingDataError) {
        send { sendScreenErrorEvent(error) }
    }

    override fun sendBackClickEvent() {
        send { sendBackClickEvent() }
    }

    override fun sendContinueClickEvent(
        purchaseFlow: PurchaseFlow,
        totalPrice: Price,
        isNeedTopUp: Boolean,
        paymentOptionType: PaymentOption.Type?,
        paymentMethodType: PaymentMethod.Type?,
        paymentMethodIndex: Int,
    ) {
        // Named arguments keep the six values aligned with the footer signature; the nullable
        // paymentOptionType and paymentMethodType are forwarded as they are.
        send {
            sendContinueClickEvent(
                purchaseFlow = purchaseFlow,
                totalPrice = totalPrice,
                isNeedTopUp = isNeedTopUp,
                paymentOptionType = paymentOptionType,
                paymentMethodType = paymentMethodType,
                paymentMethodIndex = paymentMethodIndex
            )
        }
    }
}
