/*
 * Gathers every repository, provider, formatter, analytics object and configuration value that the
 * voyagers checkout screen needs into one injectable holder. The injector builds it through its
 * constructor and resolves each parameter from the dependency graph. A consumer can then take the
 * whole set as one object instead of dozens of separate parameters. The class has no logic and no
 * mutable state: each value is a read-only property fixed at construction.
 */
package ru.torbetra.checkout.di.voyagers

import javax.inject.Inject

import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider
import ru.torbetra.checkout.bdui.CheckoutBduiProvider
import ru.torbetra.checkout.core.domain.provider.CheckoutSolutionFeatureFlagProvider
import ru.torbetra.checkout.core.domain.provider.CurrentDateProvider
import ru.torbetra.checkout.core.domain.provider.CustomerProvider
import ru.torbetra.checkout.core.domain.provider.EmailDomainTyposProvider
import ru.torbetra.checkout.core.domain.provider.SavedVoyagersProvider
import ru.torbetra.checkout.core.domain.provider.SearchIdProvider
import ru.torbetra.checkout.core.domain.repo.AgreementsRepo
import ru.torbetra.checkout.core.domain.repo.CartRepo
import ru.torbetra.checkout.core.domain.repo.CitizenshipRepo
import ru.torbetra.checkout.core.domain.repo.CouponRepo
import ru.torbetra.checkout.core.domain.repo.CustomerRepo
import ru.torbetra.checkout.core.domain.repo.OfferDetailsRepo
import ru.torbetra.checkout.core.domain.repo.OfferPriceRepo
import ru.torbetra.checkout.core.domain.repo.PaymentRepo
import ru.torbetra.checkout.core.domain.repo.SettingsRepo
import ru.torbetra.checkout.core.domain.repo.SuggestRepo
import ru.torbetra.checkout.core.domain.repo.TariffsRepo
import ru.torbetra.checkout.core.domain.repo.TutuPointsRepo
import ru.torbetra.checkout.core.domain.repo.UpsalesRepo
import ru.torbetra.checkout.core.domain.repo.VoyagersRepo
import ru.torbetra.checkout.core.utils.DateTimeToLocalConverter
import ru.torbetra.checkout.solution.CheckoutSolutionConfig
import ru.torbetra.checkout.telemetry.base.TelemetryTracker
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenInput
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenOutput
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.foundation.solution.provider.ClipboardProvider
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider

internal class VoyagersScreenDependencies @Inject constructor(

    val solutionConfig: CheckoutSolutionConfig,
    val inputOutput: SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>,

    val cartRepo: CartRepo,
    val agreementsRepo: AgreementsRepo,
    val suggestRepo: SuggestRepo,
    val citizenshipRepo: CitizenshipRepo,
    val voyagersRepo: VoyagersRepo,
    val customerRepo: CustomerRepo,
    val paymentRepo: PaymentRepo,
    val upsalesRepo: UpsalesRepo,
    val couponRepo: CouponRepo,
    val settingsRepo: SettingsRepo,
    val offerPriceRepo: OfferPriceRepo,
    val tutuPointsRepo: TutuPointsRepo,
    val tariffsRepo: TariffsRepo,
    val offerDetailsRepo: OfferDetailsRepo,

    val customerProvider: CustomerProvider,
    val savedPassengersProvider: SavedVoyagersProvider,
    val authDataProvider: AuthDataProvider,
    val localeProvider: LocaleProvider,
    val clipboardProvider: ClipboardProvider,

    val threeLetterMonthDateFormatter: ThreeLetterMonthDateFormatter,
    val dateTimeToLocalConverter: DateTimeToLocalConverter,

    val analytics: Analytics,
    val searchIdProvider: SearchIdProvider,
    val analyticParamsProvider: AnalyticParamsProvider,
    val telemetryTracker: TelemetryTracker,
    val dispatchersProvider: DispatchersProvider,

    val emailDomainTyposProvider: EmailDomainTyposProvider,

    val currentDateProvider: CurrentDateProvider,

    val featureFlagProvider: CheckoutSolutionFeatureFlagProvider,

    val abCampaignsManager: SolutionAbCampaignsManager,

    val bduiProvider: CheckoutBduiProvider,
)
