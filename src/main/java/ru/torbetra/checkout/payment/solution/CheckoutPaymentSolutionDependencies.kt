/*
 * Carries everything the payment solution takes from its host: the input/output channel,
 * repositories, telemetry, analytics, the build type and a provider for wallet UI.
 * CheckoutPaymentSolutionFactory passes it, together with the flow config, into the Dagger
 * component factory.
 */
package ru.torbetra.checkout.payment.solution

import ru.torbetra.checkout.core.domain.repo.PaymentRepo
import ru.torbetra.checkout.core.domain.repo.SbpBanksRepo
import ru.torbetra.checkout.payment.telemetry.CheckoutPaymentTelemetry
import ru.torbetra.checkout.payment.ui.wallet.external.WalletComposableProvider
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.BuildTypeProvider

class CheckoutPaymentSolutionDependencies(
    val io: CheckoutPaymentSolutionIO,
    val telemetry: CheckoutPaymentTelemetry,
    val analytics: Analytics,
    val paymentRepo: PaymentRepo,
    val sbpBanksRepo: SbpBanksRepo,
    val buildTypeProvider: BuildTypeProvider,

    val walletComposableProvider: WalletComposableProvider,
)
