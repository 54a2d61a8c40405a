/*
 * Groups the outside services the payment success screen graph draws on: repositories, providers,
 * formatters, analytics, telemetry and the screen input/output channel. Its @Inject constructor
 * lets the enclosing graph build it in one step. The screen component then reads each val as a
 * provided type.
 */
package ru.torbetra.checkout.di.payment_success

import javax.inject.Inject
import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider
import ru.torbetra.checkout.bdui.CheckoutBduiProvider
import ru.torbetra.checkout.core.domain.provider.SearchIdProvider
import ru.torbetra.checkout.core.domain.repo.CartRepo
import ru.torbetra.checkout.core.domain.repo.OfferDetailsRepo
import ru.torbetra.checkout.core.domain.repo.OrderRepo
import ru.torbetra.checkout.core.domain.repo.UpsalesRepo
import ru.torbetra.checkout.core.domain.repo.VoyagersRepo
import ru.torbetra.checkout.core.utils.DateTimeToLocalConverter
import ru.torbetra.checkout.solution.CheckoutSolutionConfig
import ru.torbetra.checkout.telemetry.base.TelemetryTracker
import ru.torbetra.checkout.ui.payment_success.PaymentSuccessScreenInput
import ru.torbetra.checkout.ui.payment_success.PaymentSuccessScreenOutput
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.foundation.solution.provider.ClipboardProvider
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider

/**
 * Each val becomes a binding in the screen component. A type that screen classes inject must be
 * either a constructor parameter here, bound in a screen module, or bound as an instance.
 * Otherwise Dagger fails at compile time. Adding a parameter also requires the outer graph to
 * provide that type.
 */
internal class PaymentSuccessScreenDependencies @Inject constructor(
    val solutionConfig: CheckoutSolutionConfig,
    val analytics: Analytics,
    val analyticParamsProvider: AnalyticParamsProvider,
    val searchIdProvider: SearchIdProvider,
    val telemetryTracker: TelemetryTracker,
    val authDataProvider: AuthDataProvider,
    val clipboardProvider: ClipboardProvider,
    val bduiProvider: CheckoutBduiProvider,
    val localeProvider: LocaleProvider,
    val threeLetterMonthDateFormatter: ThreeLetterMonthDateFormatter,
    val dateTimeToLocalConverter: DateTimeToLocalConverter,
    val dispatchersProvider: DispatchersProvider,
    val cartRepo: CartRepo,
    val upsalesRepo: UpsalesRepo,
    val voyagersRepo: VoyagersRepo,
    val orderRepo: OrderRepo,
    val offerDetailsRepo: OfferDetailsRepo,
    val inputOutput: SolutionScreenInputOutput<PaymentSuccessScreenInput, PaymentSuccessScreenOutput>,
)
