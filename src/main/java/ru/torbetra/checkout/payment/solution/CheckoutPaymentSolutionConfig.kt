/*
 * Holds the input for one payment flow: the payment data plus extra analytics parameters keyed by
 * name.
 */
package ru.torbetra.checkout.payment.solution

import ru.torbetra.checkout.payment.domain.base.PaymentData
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

class CheckoutPaymentSolutionConfig(
    val paymentData: PaymentData,
    val extraUserWayAnalyticsParams: Map<String, AnalyticsParam>,
)
