/*
 * Builds one VoyagersScreenDependencies object from thirty-three separately supplied
 * collaborators, following the javax.inject Provider pattern used by Dagger. The constructor only
 * stores the Provider handles, and nothing is resolved until get() runs. get() asks every Provider
 * for its current value in a fixed order and hands the results to newInstance, which calls the
 * VoyagersScreenDependencies constructor by position. The factory holds no other state and caches
 * nothing, so each get() call yields a fresh VoyagersScreenDependencies and queries all
 * thirty-three Providers again. create() and newInstance() are static shortcuts for callers that
 * hold Providers or already-resolved objects.
 */
package ru.torbetra.checkout.di.voyagers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider;
import ru.torbetra.checkout.bdui.CheckoutBduiProvider;
import ru.torbetra.checkout.core.domain.provider.CheckoutSolutionFeatureFlagProvider;
import ru.torbetra.checkout.core.domain.provider.CurrentDateProvider;
import ru.torbetra.checkout.core.domain.provider.CustomerProvider;
import ru.torbetra.checkout.core.domain.provider.EmailDomainTyposProvider;
import ru.torbetra.checkout.core.domain.provider.SavedVoyagersProvider;
import ru.torbetra.checkout.core.domain.provider.SearchIdProvider;
import ru.torbetra.checkout.core.domain.repo.AgreementsRepo;
import ru.torbetra.checkout.core.domain.repo.CartRepo;
import ru.torbetra.checkout.core.domain.repo.CitizenshipRepo;
import ru.torbetra.checkout.core.domain.repo.CouponRepo;
import ru.torbetra.checkout.core.domain.repo.CustomerRepo;
import ru.torbetra.checkout.core.domain.repo.OfferDetailsRepo;
import ru.torbetra.checkout.core.domain.repo.OfferPriceRepo;
import ru.torbetra.checkout.core.domain.repo.PaymentRepo;
import ru.torbetra.checkout.core.domain.repo.SettingsRepo;
import ru.torbetra.checkout.core.domain.repo.SuggestRepo;
import ru.torbetra.checkout.core.domain.repo.TariffsRepo;
import ru.torbetra.checkout.core.domain.repo.TutuPointsRepo;
import ru.torbetra.checkout.core.domain.repo.UpsalesRepo;
import ru.torbetra.checkout.core.domain.repo.VoyagersRepo;
import ru.torbetra.checkout.core.utils.DateTimeToLocalConverter;
import ru.torbetra.checkout.solution.CheckoutSolutionConfig;
import ru.torbetra.checkout.telemetry.base.TelemetryTracker;
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenInput;
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenOutput;
import ru.torbetra.core.solution.SolutionScreenInputOutput;
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;
import ru.torbetra.foundation.solution.provider.ClipboardProvider;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

/**
 * Implements Dagger's Factory, which is itself a Provider of VoyagersScreenDependencies; this
 * class does no scoping, so any reuse of a built object must come from whatever holds or wraps the
 * factory.
 */
public final class VoyagersScreenDependencies_Factory implements Factory<VoyagersScreenDependencies> {
  /**
   * Every field below is a Provider handle rather than a resolved object, and its get() is called
   * only inside this class's get(), so a binding that fails shows up when the dependencies are
   * built, not when this factory is created.
   */
  private final Provider<CheckoutSolutionConfig> solutionConfigProvider;

  /**
   * Supplies the screen's input/output channel, typed to VoyagersScreenInput and
   * VoyagersScreenOutput; it is the second argument in every call chain below and must stay in
   * that slot.
   */
  private final Provider<SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>> inputOutputProvider;

  /**
   * The repository providers from here through offerDetailsRepoProvider are passed on in their
   * declared order and fill arguments three to sixteen of the VoyagersScreenDependencies
   * constructor.
   */
  private final Provider<CartRepo> cartRepoProvider;

  private final Provider<AgreementsRepo> agreementsRepoProvider;

  private final Provider<SuggestRepo> suggestRepoProvider;

  private final Provider<CitizenshipRepo> citizenshipRepoProvider;

  /**
   * The voyagers repository fills argument seven, between the citizenship repository and the
   * customer repository.
   */
  private final Provider<VoyagersRepo> voyagersRepoProvider;

  private final Provider<CustomerRepo> customerRepoProvider;

  private final Provider<PaymentRepo> paymentRepoProvider;

  private final Provider<UpsalesRepo> upsalesRepoProvider;

  private final Provider<CouponRepo> couponRepoProvider;

  private final Provider<SettingsRepo> settingsRepoProvider;

  private final Provider<OfferPriceRepo> offerPriceRepoProvider;

  private final Provider<TutuPointsRepo> tutuPointsRepoProvider;

  private final Provider<TariffsRepo> tariffsRepoProvider;

  private final Provider<OfferDetailsRepo> offerDetailsRepoProvider;

  /**
   * Several fields wrap types that are themselves named Provider: calling get() here returns a
   * CustomerProvider object, not customer data, and the same holds for searchIdProvider,
   * authDataProvider, dispatchersProvider and the other similarly typed fields.
   */
  private final Provider<CustomerProvider> customerProvider;

  /**
   * Holds a Provider of SavedVoyagersProvider; newInstance receives its value as the parameter
   * voyagersProvider, in position eighteen, right after customerProvider.
   */
  private final Provider<SavedVoyagersProvider> savedPassengersProvider;

  private final Provider<AuthDataProvider> authDataProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<ClipboardProvider> clipboardProvider;

  /**
   * The date formatter and date-time converter fill positions twenty-two and twenty-three;
   * currentDateProvider is a separate argument at position thirty.
   */
  private final Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider;

  private final Provider<DateTimeToLocalConverter> dateTimeToLocalConverterProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SearchIdProvider> searchIdProvider;

  private final Provider<AnalyticParamsProvider> analyticParamsProvider;

  private final Provider<TelemetryTracker> telemetryTrackerProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<EmailDomainTyposProvider> emailDomainTyposProvider;

  private final Provider<CurrentDateProvider> currentDateProvider;

  /**
   * Passed in position thirty-one; the CheckoutSolutionFeatureFlagProvider type is also the only
   * input used to build OfferDetailsFeatureConfig in the companion factory.
   */
  private final Provider<CheckoutSolutionFeatureFlagProvider> featureFlagProvider;

  private final Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider;

  /**
   * Fills the last position, thirty-three; adding a dependency means extending this field list,
   * both parameter lists, the argument list in get() and the call inside newInstance, all in the
   * same order.
   */
  private final Provider<CheckoutBduiProvider> bduiProvider;

  /**
   * Accepts the handles without null checks, so a null Provider is only detected as a
   * NullPointerException the first time get() dereferences it.
   */
  public VoyagersScreenDependencies_Factory(
      Provider<CheckoutSolutionConfig> solutionConfigProvider,
      Provider<SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>> inputOutputProvider,
      Provider<CartRepo> cartRepoProvider, Provider<AgreementsRepo> agreementsRepoProvider,
      Provider<SuggestRepo> suggestRepoProvider,
      Provider<CitizenshipRepo> citizenshipRepoProvider,
      Provider<VoyagersRepo> voyagersRepoProvider, Provider<CustomerRepo> customerRepoProvider,
      Provider<PaymentRepo> paymentRepoProvider, Provider<UpsalesRepo> upsalesRepoProvider,
      Provider<CouponRepo> couponRepoProvider, Provider<SettingsRepo> settingsRepoProvider,
      Provider<OfferPriceRepo> offerPriceRepoProvider,
      Provider<TutuPointsRepo> tutuPointsRepoProvider, Provider<TariffsRepo> tariffsRepoProvider,
      Provider<OfferDetailsRepo> offerDetailsRepoProvider,
      Provider<CustomerProvider> customerProvider,
      Provider<SavedVoyagersProvider> savedPassengersProvider,
      Provider<AuthDataProvider> authDataProvider, Provider<LocaleProvider> localeProvider,
      Provider<ClipboardProvider> clipboardProvider,
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider,
      Provider<DateTimeToLocalConverter> dateTimeToLocalConverterProvider,
      Provider<Analytics> analyticsProvider, Provider<SearchIdProvider> searchIdProvider,
      Provider<AnalyticParamsProvider> analyticParamsProvider,
      Provider<TelemetryTracker> telemetryTrackerProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<EmailDomainTyposProvider> emailDomainTyposProvider,
      Provider<CurrentDateProvider> currentDateProvider,
      Provider<CheckoutSolutionFeatureFlagProvider> featureFlagProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider,
      Provider<CheckoutBduiProvider> bduiProvider) {
    // Assignments only: no Provider is invoked here, so constructing the factory does not trigger
    // the creation of any bound object.
    this.solutionConfigProvider = solutionConfigProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.cartRepoProvider = cartRepoProvider;
    this.agreementsRepoProvider = agreementsRepoProvider;
    this.suggestRepoProvider = suggestRepoProvider;
    this.citizenshipRepoProvider = citizenshipRepoProvider;
    this.voyagersRepoProvider = voyagersRepoProvider;
    this.customerRepoProvider = customerRepoProvider;
    this.paymentRepoProvider = paymentRepoProvider;
    this.upsalesRepoProvider = upsalesRepoProvider;
    this.couponRepoProvider = couponRepoProvider;
    this.settingsRepoProvider = settingsRepoProvider;
    this.offerPriceRepoProvider = offerPriceRepoProvider;
    this.tutuPointsRepoProvider = tutuPointsRepoProvider;
    this.tariffsRepoProvider = tariffsRepoProvider;
    this.offerDetailsRepoProvider = offerDetailsRepoProvider;
    this.customerProvider = customerProvider;
    this.savedPassengersProvider = savedPassengersProvider;
    this.authDataProvider = authDataProvider;
    this.localeProvider = localeProvider;
    this.clipboardProvider = clipboardProvider;
    this.threeLetterMonthDateFormatterProvider = threeLetterMonthDateFormatterProvider;
    this.dateTimeToLocalConverterProvider = dateTimeToLocalConverterProvider;
    this.analyticsProvider = analyticsProvider;
    this.searchIdProvider = searchIdProvider;
    this.analyticParamsProvider = analyticParamsProvider;
    this.telemetryTrackerProvider = telemetryTrackerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.emailDomainTyposProvider = emailDomainTyposProvider;
    this.currentDateProvider = currentDateProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
    this.bduiProvider = bduiProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the Providers are queried from
   * solutionConfigProvider to bduiProvider. If any get() throws, the later Providers are not
   * queried and no VoyagersScreenDependencies is built. Every call repeats all thirty-three
   * lookups; whether those return shared or new objects is decided by each Provider's own binding,
   * not by this method.
   */
  @Override
  public VoyagersScreenDependencies get() {
    return newInstance(solutionConfigProvider.get(), inputOutputProvider.get(), cartRepoProvider.get(), agreementsRepoProvider.get(), suggestRepoProvider.get(), citizenshipRepoProvider.get(), voyagersRepoProvider.get(), customerRepoProvider.get(), paymentRepoProvider.get(), upsalesRepoProvider.get(), couponRepoProvider.get(), settingsRepoProvider.get(), offerPriceRepoProvider.get(), tutuPointsRepoProvider.get(), tariffsRepoProvider.get(), offerDetailsRepoProvider.get(), customerProvider.get(), savedPassengersProvider.get(), authDataProvider.get(), localeProvider.get(), clipboardProvider.get(), threeLetterMonthDateFormatterProvider.get(), dateTimeToLocalConverterProvider.get(), analyticsProvider.get(), searchIdProvider.get(), analyticParamsProvider.get(), telemetryTrackerProvider.get(), dispatchersProvider.get(), emailDomainTyposProvider.get(), currentDateProvider.get(), featureFlagProvider.get(), abCampaignsManagerProvider.get(), bduiProvider.get());
  }

  /**
   * Static counterpart of the constructor with an identical parameter list; it adds no validation
   * or caching, so create(...) and new VoyagersScreenDependencies_Factory(...) behave the same.
   */
  public static VoyagersScreenDependencies_Factory create(
      Provider<CheckoutSolutionConfig> solutionConfigProvider,
      Provider<SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>> inputOutputProvider,
      Provider<CartRepo> cartRepoProvider, Provider<AgreementsRepo> agreementsRepoProvider,
      Provider<SuggestRepo> suggestRepoProvider,
      Provider<CitizenshipRepo> citizenshipRepoProvider,
      Provider<VoyagersRepo> voyagersRepoProvider, Provider<CustomerRepo> customerRepoProvider,
      Provider<PaymentRepo> paymentRepoProvider, Provider<UpsalesRepo> upsalesRepoProvider,
      Provider<CouponRepo> couponRepoProvider, Provider<SettingsRepo> settingsRepoProvider,
      Provider<OfferPriceRepo> offerPriceRepoProvider,
      Provider<TutuPointsRepo> tutuPointsRepoProvider, Provider<TariffsRepo> tariffsRepoProvider,
      Provider<OfferDetailsRepo> offerDetailsRepoProvider,
      Provider<CustomerProvider> customerProvider,
      Provider<SavedVoyagersProvider> savedPassengersProvider,
      Provider<AuthDataProvider> authDataProvider, Provider<LocaleProvider> localeProvider,
      Provider<ClipboardProvider> clipboardProvider,
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider,
      Provider<DateTimeToLocalConverter> dateTimeToLocalConverterProvider,
      Provider<Analytics> analyticsProvider, Provider<SearchIdProvider> searchIdProvider,
      Provider<AnalyticParamsProvider> analyticParamsProvider,
      Provider<TelemetryTracker> telemetryTrackerProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<EmailDomainTyposProvider> emailDomainTyposProvider,
      Provider<CurrentDateProvider> currentDateProvider,
      Provider<CheckoutSolutionFeatureFlagProvider> featureFlagProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider,
      Provider<CheckoutBduiProvider> bduiProvider) {
    // Forwards the Providers by position, so this argument order must match the constructor's
    // parameter order exactly.
    return new VoyagersScreenDependencies_Factory(solutionConfigProvider, inputOutputProvider, cartRepoProvider, agreementsRepoProvider, suggestRepoProvider, citizenshipRepoProvider, voyagersRepoProvider, customerRepoProvider, paymentRepoProvider, upsalesRepoProvider, couponRepoProvider, settingsRepoProvider, offerPriceRepoProvider, tutuPointsRepoProvider, tariffsRepoProvider, offerDetailsRepoProvider, customerProvider, savedPassengersProvider, authDataProvider, localeProvider, clipboardProvider, threeLetterMonthDateFormatterProvider, dateTimeToLocalConverterProvider, analyticsProvider, searchIdProvider, analyticParamsProvider, telemetryTrackerProvider, dispatchersProvider, emailDomainTyposProvider, currentDateProvider, featureFlagProvider, abCampaignsManagerProvider, bduiProvider);
  }

  /**
   * Builds the dependencies directly from already-resolved objects, skipping the Provider layer;
   * it performs no null checks of its own, so a null argument reaches the
   * VoyagersScreenDependencies constructor unchanged.
   */
  public static VoyagersScreenDependencies newInstance(CheckoutSolutionConfig solutionConfig,
      SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput> inputOutput,
      CartRepo cartRepo, AgreementsRepo agreementsRepo, SuggestRepo suggestRepo,
      CitizenshipRepo citizenshipRepo, VoyagersRepo voyagersRepo, CustomerRepo customerRepo,
      PaymentRepo paymentRepo, UpsalesRepo upsalesRepo, CouponRepo couponRepo,
      SettingsRepo settingsRepo, OfferPriceRepo offerPriceRepo, TutuPointsRepo tutuPointsRepo,
      TariffsRepo tariffsRepo, OfferDetailsRepo offerDetailsRepo, CustomerProvider customerProvider,
      SavedVoyagersProvider voyagersProvider, AuthDataProvider authDataProvider, LocaleProvider localeProvider,
      ClipboardProvider clipboardProvider,
      ThreeLetterMonthDateFormatter threeLetterMonthDateFormatter,
      DateTimeToLocalConverter dateTimeToLocalConverter, Analytics analytics,
      SearchIdProvider searchIdProvider, AnalyticParamsProvider analyticParamsProvider,
      TelemetryTracker telemetryTracker, DispatchersProvider dispatchersProvider,
      EmailDomainTyposProvider emailDomainTyposProvider, CurrentDateProvider currentDateProvider,
      CheckoutSolutionFeatureFlagProvider checkoutSolutionFeatureFlagProvider, SolutionAbCampaignsManager abCampaignsManager,
      CheckoutBduiProvider checkoutBduiProvider) {
    // Arguments go in strictly by position; when the VoyagersScreenDependencies constructor gains
    // or reorders a parameter, this call, the argument list in get() and both parameter lists
    // above must change together.
    return new VoyagersScreenDependencies(solutionConfig, inputOutput, cartRepo, agreementsRepo, suggestRepo, citizenshipRepo, voyagersRepo, customerRepo, paymentRepo, upsalesRepo, couponRepo, settingsRepo, offerPriceRepo, tutuPointsRepo, tariffsRepo, offerDetailsRepo, customerProvider, voyagersProvider, authDataProvider, localeProvider, clipboardProvider, threeLetterMonthDateFormatter, dateTimeToLocalConverter, analytics, searchIdProvider, analyticParamsProvider, telemetryTracker, dispatchersProvider, emailDomainTyposProvider, currentDateProvider, checkoutSolutionFeatureFlagProvider, abCampaignsManager, checkoutBduiProvider);
  }
}
