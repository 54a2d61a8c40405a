/*
 * Payment-failure screen events that each analytics source and the combined sender implement.
 */
package ru.torbetra.checkout.analytics.payment_fail

interface PaymentFailAnalytics {
  fun sendBackClickEvent()
  fun sendBackToPaymentClickEvent()
  fun sendCloseClickEvent()
  fun sendContactSupportClickEvent()
  fun sendScreenLoadedEvent()
  fun sendSupportNumberClickEvent()
}
