/*
 * Solution-scoped holder for the screen IO, bank repository and analytics tracker, handed to
 * SbpBanksScreenComponent's factory so the screen graph can draw on them.
 */
package ru.torbetra.checkout.payment.di.sbp_banks

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.repo.SbpBanksRepo
import ru.torbetra.checkout.payment.analytics.base.CheckoutPaymentAnalyticsTracker
import ru.torbetra.checkout.payment.ui.sbp_banks.intent.SbpBanksScreenIO
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
internal class SbpBanksScreenDependencies @Inject constructor(
	val io: SbpBanksScreenIO,
	val sbpBanksRepo: SbpBanksRepo,
	val analyticsTracker: CheckoutPaymentAnalyticsTracker,
)
