/*
 * Fans each payment-failure analytics call out to the UserWay and AppMetrica sources through the
 * AnalyticsSender base, which also receives the checkout screen analytics scope. Every override
 * only hands send a lambda that calls the method of the same name, so each new interface method
 * needs a matching one-line override here.
 */
package ru.torbetra.checkout.analytics.payment_fail

import javax.inject.Inject
import ru.torbetra.checkout.analytics.base.AnalyticsSender
import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope
import ru.torbetra.checkout.analytics.payment_fail.appmetrica.PaymentFailAnalyticsAppMetricaSource
import ru.torbetra.checkout.analytics.payment_fail.userway.PaymentFailAnalyticsUserWaySource
import ru.torbetra.foundation.solution.ScreenScope

/**
 * One instance per screen scope; the spread arrayOf passes both sources to the base's vararg, with
 * the UserWay source first.
 */
@ScreenScope
internal class PaymentFailAnalyticsImpl @Inject constructor(
  userWaySource: PaymentFailAnalyticsUserWaySource,
  appMetricaSource: PaymentFailAnalyticsAppMetricaSource,
  analyticsScope: CheckoutScreenAnalyticsScope
) : AnalyticsSender<PaymentFailAnalytics>(
  analyticsScope,
  *arrayOf(userWaySource, appMetricaSource)
), PaymentFailAnalytics {

  /**
   * Inside the lambda, it is one source typed as PaymentFailAnalytics, so send can call the same
   * method on every source.
   */
  override fun sendScreenLoadedEvent() = send { sendScreenLoadedEvent() }

  override fun sendContactSupportClickEvent() = send { sendContactSupportClickEvent() }

  override fun sendSupportNumberClickEvent() = send { sendSupportNumberClickEvent() }

  override fun sendBackToPaymentClickEvent() = send { sendBackToPaymentClickEvent() }

  override fun sendBackClickEvent() = send { sendBackClickEvent() }

  override fun sendCloseClickEvent() = send { sendCloseClickEvent() }
}
