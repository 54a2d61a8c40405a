/*
 * Gathers, in one injectable object, everything the confirm screen graph takes from the enclosing
 * checkout graph: repositories, providers, formatters, analytics, telemetry, feature-flag and A/B
 * access, dispatchers and the BDUI provider. The outer graph builds it through its constructor,
 * and ConfirmScreenComponent's factory receives it as a component dependency. Dagger reads each
 * public val as a provision, so screen-level classes can inject those types without the screen
 * graph knowing where they came from.
 */
package ru.torbetra.checkout.di.confirm

import javax.inject.Inject
import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider
import ru.torbetra.checkout.bdui.CheckoutBduiProvider
import ru.torbetra.checkout.core.domain.provider.CheckoutSolutionFeatureFlagProvider
import ru.torbetra.checkout.core.domain.provider.CurrentDateProvider
import ru.torbetra.checkout.core.domain.provider.CustomerProvider
import ru.torbetra.checkout.core.domain.provider.SearchIdProvider
import ru.torbetra.checkout.core.domain.provider.TimeProvider
import ru.torbetra.checkout.core.domain.repo.AgreementsRepo
import ru.torbetra.checkout.core.domain.repo.BookingTimerRepo
import ru.torbetra.checkout.core.domain.repo.CartRepo
import ru.torbetra.checkout.core.domain.repo.CouponRepo
import ru.torbetra.checkout.core.domain.repo.CustomerRepo
import ru.torbetra.checkout.core.domain.repo.OfferDetailsRepo
import ru.torbetra.checkout.core.domain.repo.OfferPriceRepo
import ru.torbetra.checkout.core.domain.repo.PaymentRepo
import ru.torbetra.checkout.core.domain.repo.SettingsRepo
import ru.torbetra.checkout.core.domain.repo.SubmittedUserDataRepo
import ru.torbetra.checkout.core.domain.repo.TutuPointsRepo
import ru.torbetra.checkout.core.domain.repo.UpsalesRepo
import ru.torbetra.checkout.core.domain.repo.VoyagersRepo
import ru.torbetra.checkout.core.utils.DateTimeToLocalConverter
import ru.torbetra.checkout.solution.CheckoutSolutionConfig
import ru.torbetra.checkout.telemetry.base.TelemetryTracker
import ru.torbetra.checkout.ui.confirm.ConfirmScreenInput
import ru.torbetra.checkout.ui.confirm.ConfirmScreenOutput
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.ClipboardProvider
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider

internal class ConfirmScreenDependencies @Inject constructor(
    val solutionConfig: CheckoutSolutionConfig,
    val inputOutput: SolutionScreenInputOutput<ConfirmScreenInput, ConfirmScreenOutput>,
    val cartRepo: CartRepo,
    val agreementsRepo: AgreementsRepo,
    val voyagersRepo: VoyagersRepo,
    val customerRepo: CustomerRepo,
    val upsalesRepo: UpsalesRepo,
    val couponRepo: CouponRepo,
    val paymentRepo: PaymentRepo,
    val settingsRepo: SettingsRepo,
    val offerPriceRepo: OfferPriceRepo,
    val tutuPointsRepo: TutuPointsRepo,
    val bookingTimerRepo: BookingTimerRepo,
    val offerDetailsRepo: OfferDetailsRepo,
    val submittedUserDataRepo: SubmittedUserDataRepo,
    val localeProvider: LocaleProvider,
    val customerProvider: CustomerProvider,
    val timeProvider: TimeProvider,
    val threeLetterMonthDateFormatter: ThreeLetterMonthDateFormatter,
    val dateTimeToLocalConverter: DateTimeToLocalConverter,
    val currentDateProvider: CurrentDateProvider,
    val clipboardProvider: ClipboardProvider,
    val analytics: Analytics,
    val searchIdProvider: SearchIdProvider,
    val analyticParamsProvider: AnalyticParamsProvider,
    val featureFlagProvider: CheckoutSolutionFeatureFlagProvider,
    val abCampaignsManager: SolutionAbCampaignsManager,
    val telemetryTracker: TelemetryTracker,
    val dispatchersProvider: DispatchersProvider,
    val bduiProvider: CheckoutBduiProvider
)
