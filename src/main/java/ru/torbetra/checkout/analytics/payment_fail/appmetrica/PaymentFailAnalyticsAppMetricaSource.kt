/*
 * Reports payment-fail screen events to AppMetrica by sending a fixed event object through the
 * injected AppMetricaAnalyticsTracker for three of the PaymentFailAnalytics calls. The other three
 * calls send nothing. One instance lives per screen scope.
 */
package ru.torbetra.checkout.analytics.payment_fail.appmetrica

import javax.inject.Inject

import ru.torbetra.checkout.analytics.base.appmetrica.AppMetricaAnalyticsTracker
import ru.torbetra.checkout.analytics.payment_fail.PaymentFailAnalytics
import ru.torbetra.checkout.analytics.payment_fail.appmetrica.events.PaymentFailBackTapAppMetricaEvent
import ru.torbetra.checkout.analytics.payment_fail.appmetrica.events.PaymentFailCloseTapAppMetricaEvent
import ru.torbetra.checkout.analytics.payment_fail.appmetrica.events.PaymentFailErrorShowAppMetricaEvent
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class PaymentFailAnalyticsAppMetricaSource @Inject constructor(
    private val analyticsTracker: AppMetricaAnalyticsTracker,
) : PaymentFailAnalytics {

    override fun sendScreenLoadedEvent() {
        // Screen load is reported as the error-show event with no parameters, so AppMetrica does
        // not learn which error kind was shown.
        analyticsTracker.sendAppMetricaEvent(PaymentFailErrorShowAppMetricaEvent)
    }

    /**
     * Only this explicit back-to-payment tap is counted here, because sendBackClickEvent below
     * sends nothing.
     */
    override fun sendBackToPaymentClickEvent() {
        analyticsTracker.sendAppMetricaEvent(PaymentFailBackTapAppMetricaEvent)
    }

    override fun sendCloseClickEvent() {
        analyticsTracker.sendAppMetricaEvent(PaymentFailCloseTapAppMetricaEvent)
    }

    override fun sendBackClickEvent() {
        // Not tracked in AppMetrica.
    }

    override fun sendContactSupportClickEvent() {
        // Not tracked in AppMetrica.
    }

    override fun sendSupportNumberClickEvent() {
        // Not tracked in AppMetrica.
    }
}
