/*
 * Solution-scoped holder for the screen IO, analytics tracker and payment repository; passed to
 * PaymentWaitingScreenComponent's factory, whose graph draws these three values from its public
 * properties.
 */
package ru.torbetra.checkout.payment.di.payment_waiting

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.repo.PaymentRepo
import ru.torbetra.checkout.payment.analytics.base.CheckoutPaymentAnalyticsTracker
import ru.torbetra.checkout.payment.ui.payment_waiting.intent.PaymentWaitingScreenIO
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
internal class PaymentWaitingScreenDependencies @Inject constructor(
	val io: PaymentWaitingScreenIO,
	val analyticsTracker: CheckoutPaymentAnalyticsTracker,
	val paymentRepo: PaymentRepo,
)
