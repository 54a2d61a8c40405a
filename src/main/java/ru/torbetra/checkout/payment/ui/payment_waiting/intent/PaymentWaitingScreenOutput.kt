/*
 * Events the payment-waiting screen reports outward: waiting started, a payment result arrived, or
 * the user confirmed cancellation.
 */
package ru.torbetra.checkout.payment.ui.payment_waiting.intent

import ru.torbetra.checkout.payment.domain.payment_waiting.model.PaymentResult

internal sealed interface PaymentWaitingScreenOutput {
  data object OnPaymentWaitingStarted : PaymentWaitingScreenOutput
  @JvmInline
  value class OnPaymentResult(val value: PaymentResult) : PaymentWaitingScreenOutput
  data object OnPaymentCanceled : PaymentWaitingScreenOutput
}
