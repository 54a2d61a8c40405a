/*
 * Builds ConfirmScreenDependencies for the Dagger graph from thirty injected Provider handles, one
 * for each constructor argument of that class. The graph calls create, or the constructor, once to
 * wire the providers. Each later get() pulls a fresh value from every provider and passes them to
 * newInstance, which calls the ConfirmScreenDependencies constructor directly. The factory caches
 * no result, so every get() yields a new ConfirmScreenDependencies object. Whether the
 * repositories and helpers inside it are shared between objects depends only on how their own
 * providers are bound. All three entry points must keep the same argument order.
 */
package ru.torbetra.checkout.di.confirm;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider;
import ru.torbetra.checkout.bdui.CheckoutBduiProvider;
import ru.torbetra.checkout.core.domain.provider.CheckoutSolutionFeatureFlagProvider;
import ru.torbetra.checkout.core.domain.provider.CurrentDateProvider;
import ru.torbetra.checkout.core.domain.provider.CustomerProvider;
import ru.torbetra.checkout.core.domain.provider.SearchIdProvider;
import ru.torbetra.checkout.core.domain.provider.TimeProvider;
import ru.torbetra.checkout.core.domain.repo.AgreementsRepo;
import ru.torbetra.checkout.core.domain.repo.BookingTimerRepo;
import ru.torbetra.checkout.core.domain.repo.CartRepo;
import ru.torbetra.checkout.core.domain.repo.CouponRepo;
import ru.torbetra.checkout.core.domain.repo.CustomerRepo;
import ru.torbetra.checkout.core.domain.repo.OfferDetailsRepo;
import ru.torbetra.checkout.core.domain.repo.OfferPriceRepo;
import ru.torbetra.checkout.core.domain.repo.PaymentRepo;
import ru.torbetra.checkout.core.domain.repo.SettingsRepo;
import ru.torbetra.checkout.core.domain.repo.SubmittedUserDataRepo;
import ru.torbetra.checkout.core.domain.repo.TutuPointsRepo;
import ru.torbetra.checkout.core.domain.repo.UpsalesRepo;
import ru.torbetra.checkout.core.domain.repo.VoyagersRepo;
import ru.torbetra.checkout.core.utils.DateTimeToLocalConverter;
import ru.torbetra.checkout.solution.CheckoutSolutionConfig;
import ru.torbetra.checkout.telemetry.base.TelemetryTracker;
import ru.torbetra.checkout.ui.confirm.ConfirmScreenInput;
import ru.torbetra.checkout.ui.confirm.ConfirmScreenOutput;
import ru.torbetra.core.solution.SolutionScreenInputOutput;
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.ClipboardProvider;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

/**
 * Implements Dagger's Factory, which extends javax.inject.Provider, so the graph can hand this
 * object to any consumer that expects a Provider of ConfirmScreenDependencies.
 */
public final class ConfirmScreenDependencies_Factory implements Factory<ConfirmScreenDependencies> {
  /**
   * Every field is final and set once in the constructor. The fields hold providers rather than
   * values, so nothing is resolved until get() runs, and the factory can be built before its
   * dependencies exist.
   */
  private final Provider<CheckoutSolutionConfig> solutionConfigProvider;

  /**
   * This slot is typed with the confirm screen's own input and output classes, so a
   * SolutionScreenInputOutput bound with other type arguments does not match this binding key.
   */
  private final Provider<SolutionScreenInputOutput<ConfirmScreenInput, ConfirmScreenOutput>> inputOutputProvider;

  private final Provider<CartRepo> cartRepoProvider;

  private final Provider<AgreementsRepo> agreementsRepoProvider;

  private final Provider<VoyagersRepo> voyagersRepoProvider;

  private final Provider<CustomerRepo> customerRepoProvider;

  private final Provider<UpsalesRepo> upsalesRepoProvider;

  private final Provider<CouponRepo> couponRepoProvider;

  private final Provider<PaymentRepo> paymentRepoProvider;

  private final Provider<SettingsRepo> settingsRepoProvider;

  private final Provider<OfferPriceRepo> offerPriceRepoProvider;

  private final Provider<TutuPointsRepo> tutuPointsRepoProvider;

  private final Provider<BookingTimerRepo> bookingTimerRepoProvider;

  private final Provider<OfferDetailsRepo> offerDetailsRepoProvider;

  private final Provider<SubmittedUserDataRepo> submittedUserDataRepoProvider;

  /**
   * From here on, several fields wrap types whose own names end in Provider, for example
   * Provider<LocaleProvider>. get() unwraps only the outer javax.inject.Provider and passes the
   * inner LocaleProvider object on unchanged.
   */
  private final Provider<LocaleProvider> localeProvider;

  private final Provider<CustomerProvider> customerProvider;

  private final Provider<TimeProvider> timeProvider;

  private final Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider;

  private final Provider<DateTimeToLocalConverter> dateTimeToLocalConverterProvider;

  private final Provider<CurrentDateProvider> currentDateProvider;

  private final Provider<ClipboardProvider> clipboardProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SearchIdProvider> searchIdProvider;

  private final Provider<AnalyticParamsProvider> analyticParamsProvider;

  private final Provider<CheckoutSolutionFeatureFlagProvider> featureFlagProvider;

  private final Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider;

  private final Provider<TelemetryTracker> telemetryTrackerProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<CheckoutBduiProvider> bduiProvider;

  /**
   * Only stores the thirty handles; no provider's get() is called here, so building the factory
   * resolves nothing. The handles are not null-checked, so a null handle first fails with a
   * NullPointerException when get() reaches it.
   */
  public ConfirmScreenDependencies_Factory(Provider<CheckoutSolutionConfig> solutionConfigProvider,
      Provider<SolutionScreenInputOutput<ConfirmScreenInput, ConfirmScreenOutput>> inputOutputProvider,
      Provider<CartRepo> cartRepoProvider, Provider<AgreementsRepo> agreementsRepoProvider,
      Provider<VoyagersRepo> voyagersRepoProvider, Provider<CustomerRepo> customerRepoProvider,
      Provider<UpsalesRepo> upsalesRepoProvider, Provider<CouponRepo> couponRepoProvider,
      Provider<PaymentRepo> paymentRepoProvider, Provider<SettingsRepo> settingsRepoProvider,
      Provider<OfferPriceRepo> offerPriceRepoProvider,
      Provider<TutuPointsRepo> tutuPointsRepoProvider,
      Provider<BookingTimerRepo> bookingTimerRepoProvider,
      Provider<OfferDetailsRepo> offerDetailsRepoProvider,
      Provider<SubmittedUserDataRepo> submittedUserDataRepoProvider,
      Provider<LocaleProvider> localeProvider, Provider<CustomerProvider> customerProvider,
      Provider<TimeProvider> timeProvider,
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider,
      Provider<DateTimeToLocalConverter> dateTimeToLocalConverterProvider,
      Provider<CurrentDateProvider> currentDateProvider,
      Provider<ClipboardProvider> clipboardProvider, Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<AnalyticParamsProvider> analyticParamsProvider,
      Provider<CheckoutSolutionFeatureFlagProvider> featureFlagProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider,
      Provider<TelemetryTracker> telemetryTrackerProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<CheckoutBduiProvider> bduiProvider) {
    this.solutionConfigProvider = solutionConfigProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.cartRepoProvider = cartRepoProvider;
    this.agreementsRepoProvider = agreementsRepoProvider;
    this.voyagersRepoProvider = voyagersRepoProvider;
    this.customerRepoProvider = customerRepoProvider;
    this.upsalesRepoProvider = upsalesRepoProvider;
    this.couponRepoProvider = couponRepoProvider;
    this.paymentRepoProvider = paymentRepoProvider;
    this.settingsRepoProvider = settingsRepoProvider;
    this.offerPriceRepoProvider = offerPriceRepoProvider;
    this.tutuPointsRepoProvider = tutuPointsRepoProvider;
    this.bookingTimerRepoProvider = bookingTimerRepoProvider;
    this.offerDetailsRepoProvider = offerDetailsRepoProvider;
    this.submittedUserDataRepoProvider = submittedUserDataRepoProvider;
    this.localeProvider = localeProvider;
    this.customerProvider = customerProvider;
    this.timeProvider = timeProvider;
    this.threeLetterMonthDateFormatterProvider = threeLetterMonthDateFormatterProvider;
    this.dateTimeToLocalConverterProvider = dateTimeToLocalConverterProvider;
    this.currentDateProvider = currentDateProvider;
    this.clipboardProvider = clipboardProvider;
    this.analyticsProvider = analyticsProvider;
    this.searchIdProvider = searchIdProvider;
    this.analyticParamsProvider = analyticParamsProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
    this.telemetryTrackerProvider = telemetryTrackerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.bduiProvider = bduiProvider;
  }

  /**
   * Each call resolves all thirty providers in the fixed parameter order, from
   * solutionConfigProvider to bduiProvider, and then delegates construction to newInstance.
   */
  @Override
  public ConfirmScreenDependencies get() {
    // If any provider's get() throws, the providers after it are not called and no
    // ConfirmScreenDependencies is created. Calling get() twice resolves every provider twice and
    // returns two distinct objects.
    return newInstance(solutionConfigProvider.get(), inputOutputProvider.get(), cartRepoProvider.get(), agreementsRepoProvider.get(), voyagersRepoProvider.get(), customerRepoProvider.get(), upsalesRepoProvider.get(), couponRepoProvider.get(), paymentRepoProvider.get(), settingsRepoProvider.get(), offerPriceRepoProvider.get(), tutuPointsRepoProvider.get(), bookingTimerRepoProvider.get(), offerDetailsRepoProvider.get(), submittedUserDataRepoProvider.get(), localeProvider.get(), customerProvider.get(), timeProvider.get(), threeLetterMonthDateFormatterProvider.get(), dateTimeToLocalConverterProvider.get(), currentDateProvider.get(), clipboardProvider.get(), analyticsProvider.get(), searchIdProvider.get(), analyticParamsProvider.get(), featureFlagProvider.get(), abCampaignsManagerProvider.get(), telemetryTrackerProvider.get(), dispatchersProvider.get(), bduiProvider.get());
  }

  /**
   * Equivalent to the public constructor, taking the same thirty providers in the same order. It
   * returns a new factory on every call, unlike the single shared instance used by the
   * argument-free factory for the offer details config.
   */
  public static ConfirmScreenDependencies_Factory create(
      Provider<CheckoutSolutionConfig> solutionConfigProvider,
      Provider<SolutionScreenInputOutput<ConfirmScreenInput, ConfirmScreenOutput>> inputOutputProvider,
      Provider<CartRepo> cartRepoProvider, Provider<AgreementsRepo> agreementsRepoProvider,
      Provider<VoyagersRepo> voyagersRepoProvider, Provider<CustomerRepo> customerRepoProvider,
      Provider<UpsalesRepo> upsalesRepoProvider, Provider<CouponRepo> couponRepoProvider,
      Provider<PaymentRepo> paymentRepoProvider, Provider<SettingsRepo> settingsRepoProvider,
      Provider<OfferPriceRepo> offerPriceRepoProvider,
      Provider<TutuPointsRepo> tutuPointsRepoProvider,
      Provider<BookingTimerRepo> bookingTimerRepoProvider,
      Provider<OfferDetailsRepo> offerDetailsRepoProvider,
      Provider<SubmittedUserDataRepo> submittedUserDataRepoProvider,
      Provider<LocaleProvider> localeProvider, Provider<CustomerProvider> customerProvider,
      Provider<TimeProvider> timeProvider,
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider,
      Provider<DateTimeToLocalConverter> dateTimeToLocalConverterProvider,
      Provider<CurrentDateProvider> currentDateProvider,
      Provider<ClipboardProvider> clipboardProvider, Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<AnalyticParamsProvider> analyticParamsProvider,
      Provider<CheckoutSolutionFeatureFlagProvider> featureFlagProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider,
      Provider<TelemetryTracker> telemetryTrackerProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<CheckoutBduiProvider> bduiProvider) {
    // The providers are passed by position, so the order of this list must match the constructor's
    // parameter list exactly.
    return new ConfirmScreenDependencies_Factory(solutionConfigProvider, inputOutputProvider, cartRepoProvider, agreementsRepoProvider, voyagersRepoProvider, customerRepoProvider, upsalesRepoProvider, couponRepoProvider, paymentRepoProvider, settingsRepoProvider, offerPriceRepoProvider, tutuPointsRepoProvider, bookingTimerRepoProvider, offerDetailsRepoProvider, submittedUserDataRepoProvider, localeProvider, customerProvider, timeProvider, threeLetterMonthDateFormatterProvider, dateTimeToLocalConverterProvider, currentDateProvider, clipboardProvider, analyticsProvider, searchIdProvider, analyticParamsProvider, featureFlagProvider, abCampaignsManagerProvider, telemetryTrackerProvider, dispatchersProvider, bduiProvider);
  }

  /**
   * Builds the object from already resolved values, with no providers involved. get() routes
   * through it, and code outside the graph, such as a test, can call it directly with hand-made
   * collaborators.
   */
  public static ConfirmScreenDependencies newInstance(CheckoutSolutionConfig solutionConfig,
      SolutionScreenInputOutput<ConfirmScreenInput, ConfirmScreenOutput> inputOutput,
      CartRepo cartRepo, AgreementsRepo agreementsRepo,
      VoyagersRepo voyagersRepo, CustomerRepo customerRepo, UpsalesRepo upsalesRepo,
      CouponRepo couponRepo, PaymentRepo paymentRepo, SettingsRepo settingsRepo,
      OfferPriceRepo offerPriceRepo, TutuPointsRepo tutuPointsRepo,
      BookingTimerRepo bookingTimerRepo, OfferDetailsRepo offerDetailsRepo,
      SubmittedUserDataRepo submittedUserDataRepo, LocaleProvider localeProvider,
      CustomerProvider customerProvider, TimeProvider timeProvider,
      ThreeLetterMonthDateFormatter threeLetterMonthDateFormatter,
      DateTimeToLocalConverter dateTimeToLocalConverter, CurrentDateProvider currentDateProvider,
      ClipboardProvider clipboardProvider, Analytics analytics, SearchIdProvider searchIdProvider,
      AnalyticParamsProvider analyticParamsProvider,
      CheckoutSolutionFeatureFlagProvider featureFlagProvider,
      SolutionAbCampaignsManager abCampaignsManager, TelemetryTracker telemetryTracker,
      DispatchersProvider dispatchersProvider, CheckoutBduiProvider bduiProvider) {
    // Hands the thirty values to the ConfirmScreenDependencies constructor unchanged and in the
    // same order. No null checks happen here, so a null argument reaches that constructor as is.
    return new ConfirmScreenDependencies(solutionConfig, inputOutput, cartRepo, agreementsRepo, voyagersRepo, customerRepo, upsalesRepo, couponRepo, paymentRepo, settingsRepo, offerPriceRepo, tutuPointsRepo, bookingTimerRepo, offerDetailsRepo, submittedUserDataRepo, localeProvider, customerProvider, timeProvider, threeLetterMonthDateFormatter, dateTimeToLocalConverter, currentDateProvider, clipboardProvider, analytics, searchIdProvider, analyticParamsProvider, featureFlagProvider, abCampaignsManager, telemetryTracker, dispatchersProvider, bduiProvider);
  }
}
