/*
 * Collects through constructor injection every outer object the payment screen graph needs. As a
 * component dependency, each public property becomes a binding. PaymentScreenModule consumes
 * several of them to build the embedded payment solution, and the rest serve the screen itself.
 */
package ru.torbetra.checkout.di.payment

import javax.inject.Inject

import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider
import ru.torbetra.checkout.core.domain.provider.SearchIdProvider
import ru.torbetra.checkout.core.domain.repo.PaymentRepo
import ru.torbetra.checkout.core.domain.repo.SbpBanksRepo
import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionIO
import ru.torbetra.checkout.telemetry.base.TelemetryTracker
import ru.torbetra.checkout.ui.payment.PaymentScreenInput
import ru.torbetra.checkout.ui.payment.PaymentScreenOutput
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.checkout.wallet.TutuWalletComposableProvider
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.BuildTypeProvider
import ru.torbetra.foundation.solution.provider.DispatchersProvider

internal class PaymentScreenDependencies @Inject constructor(
    val screenInputOutput: SolutionScreenInputOutput<PaymentScreenInput, PaymentScreenOutput>,
    val paymentSolutionInputOutput: CheckoutPaymentSolutionIO,
    val telemetryTracker: TelemetryTracker,
    val analytics: Analytics,
    val analyticParamsProvider: AnalyticParamsProvider,
    val searchIdProvider: SearchIdProvider,
    val dispatchersProvider: DispatchersProvider,
    val paymentRepo: PaymentRepo,
    val sbpBanksRepo: SbpBanksRepo,
    val buildTypeProvider: BuildTypeProvider,
    val walletComposableProvider: TutuWalletComposableProvider
)
