/*
 * Holds config, IO, analytics and analytics scope for the payment-waiting screen; its public
 * properties act as provision methods for PaymentWaitingScreenComponent.
 */
package ru.torbetra.wallet.solution.di.payment_waiting

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsScope
import ru.torbetra.wallet.solution.WalletSolutionConfig
import ru.torbetra.wallet.solution.ui.payment_waiting.intent.PaymentWaitingScreenIO

/**
 * Constructed by the solution-scoped graph, so all four values come from that outer graph.
 */
@SolutionScope
class PaymentWaitingScreenDependencies @Inject constructor(
    val solutionConfig: WalletSolutionConfig,
    val io: PaymentWaitingScreenIO,
    val analytics: Analytics,
    val analyticsScope: AnalyticsScope,
)
