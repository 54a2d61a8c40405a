/*
 * Builds PaymentSuccessScreenDependencies from eighteen injected Provider objects, one per
 * constructor argument. The constructor and create only store the providers, and nothing is
 * resolved until get runs. get calls every provider's get in declaration order and passes the
 * results to newInstance. newInstance is a plain constructor call, so code that already holds the
 * values can skip the providers entirely. The class keeps nothing but the final provider
 * references and caches no result, so every get yields a fresh PaymentSuccessScreenDependencies.
 */
package ru.torbetra.checkout.di.payment_success;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider;
import ru.torbetra.checkout.bdui.CheckoutBduiProvider;
import ru.torbetra.checkout.core.domain.provider.SearchIdProvider;
import ru.torbetra.checkout.core.domain.repo.CartRepo;
import ru.torbetra.checkout.core.domain.repo.OfferDetailsRepo;
import ru.torbetra.checkout.core.domain.repo.OrderRepo;
import ru.torbetra.checkout.core.domain.repo.UpsalesRepo;
import ru.torbetra.checkout.core.domain.repo.VoyagersRepo;
import ru.torbetra.checkout.core.utils.DateTimeToLocalConverter;
import ru.torbetra.checkout.solution.CheckoutSolutionConfig;
import ru.torbetra.checkout.telemetry.base.TelemetryTracker;
import ru.torbetra.checkout.ui.payment_success.PaymentSuccessScreenInput;
import ru.torbetra.checkout.ui.payment_success.PaymentSuccessScreenOutput;
import ru.torbetra.core.solution.SolutionScreenInputOutput;
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;
import ru.torbetra.foundation.solution.provider.ClipboardProvider;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

/**
 * Implements Dagger's Factory, so it can be used wherever a Provider of
 * PaymentSuccessScreenDependencies is expected.
 */
public final class PaymentSuccessScreenDependencies_Factory implements Factory<PaymentSuccessScreenDependencies> {
  /**
   * Each field holds the source of one constructor argument rather than the value itself, which
   * lets resolution wait until get is called.
   */
  private final Provider<CheckoutSolutionConfig> solutionConfigProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AnalyticParamsProvider> analyticParamsProvider;

  private final Provider<SearchIdProvider> searchIdProvider;

  private final Provider<TelemetryTracker> telemetryTrackerProvider;

  private final Provider<AuthDataProvider> authDataProvider;

  private final Provider<ClipboardProvider> clipboardProvider;

  private final Provider<CheckoutBduiProvider> bduiProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider;

  private final Provider<DateTimeToLocalConverter> dateTimeToLocalConverterProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<CartRepo> cartRepoProvider;

  private final Provider<UpsalesRepo> upsalesRepoProvider;

  private final Provider<VoyagersRepo> voyagersRepoProvider;

  private final Provider<OrderRepo> orderRepoProvider;

  private final Provider<OfferDetailsRepo> offerDetailsRepoProvider;

  /**
   * Typed to the payment-success input and output pair, so a provider for another screen's
   * SolutionScreenInputOutput cannot be passed here.
   */
  private final Provider<SolutionScreenInputOutput<PaymentSuccessScreenInput, PaymentSuccessScreenOutput>> inputOutputProvider;

  /**
   * Keep the argument order identical to create and newInstance: the parameters are positional and
   * must line up with the field each one is stored into.
   */
  public PaymentSuccessScreenDependencies_Factory(
      Provider<CheckoutSolutionConfig> solutionConfigProvider,
      Provider<Analytics> analyticsProvider, Provider<AnalyticParamsProvider> analyticParamsProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<TelemetryTracker> telemetryTrackerProvider,
      Provider<AuthDataProvider> authDataProvider,
      Provider<ClipboardProvider> clipboardProvider, Provider<CheckoutBduiProvider> bduiProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider,
      Provider<DateTimeToLocalConverter> dateTimeToLocalConverterProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<CartRepo> cartRepoProvider,
      Provider<UpsalesRepo> upsalesRepoProvider, Provider<VoyagersRepo> voyagersRepoProvider,
      Provider<OrderRepo> orderRepoProvider, Provider<OfferDetailsRepo> offerDetailsRepoProvider,
      Provider<SolutionScreenInputOutput<PaymentSuccessScreenInput, PaymentSuccessScreenOutput>> inputOutputProvider) {
    // Only stores references and does not reject a null provider; such a provider would surface as
    // a NullPointerException only when get is called.
    this.solutionConfigProvider = solutionConfigProvider;
    this.analyticsProvider = analyticsProvider;
    this.analyticParamsProvider = analyticParamsProvider;
    this.searchIdProvider = searchIdProvider;
    this.telemetryTrackerProvider = telemetryTrackerProvider;
    this.authDataProvider = authDataProvider;
    this.clipboardProvider = clipboardProvider;
    this.bduiProvider = bduiProvider;
    this.localeProvider = localeProvider;
    this.threeLetterMonthDateFormatterProvider = threeLetterMonthDateFormatterProvider;
    this.dateTimeToLocalConverterProvider = dateTimeToLocalConverterProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.cartRepoProvider = cartRepoProvider;
    this.upsalesRepoProvider = upsalesRepoProvider;
    this.voyagersRepoProvider = voyagersRepoProvider;
    this.orderRepoProvider = orderRepoProvider;
    this.offerDetailsRepoProvider = offerDetailsRepoProvider;
    this.inputOutputProvider = inputOutputProvider;
  }

  @Override
  public PaymentSuccessScreenDependencies get() {
    // Java evaluates arguments left to right, so the providers are queried in the listed order,
    // from solutionConfigProvider to inputOutputProvider. If one throws, the later ones are never
    // called and no instance is built. Each call asks every provider again, so whether values are
    // shared across calls depends only on the providers passed in.
    return newInstance(solutionConfigProvider.get(), analyticsProvider.get(), analyticParamsProvider.get(), searchIdProvider.get(), telemetryTrackerProvider.get(), authDataProvider.get(), clipboardProvider.get(), bduiProvider.get(), localeProvider.get(), threeLetterMonthDateFormatterProvider.get(), dateTimeToLocalConverterProvider.get(), dispatchersProvider.get(), cartRepoProvider.get(), upsalesRepoProvider.get(), voyagersRepoProvider.get(), orderRepoProvider.get(), offerDetailsRepoProvider.get(), inputOutputProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It always allocates a new factory, unlike
   * the argument-less factories in this package that return a shared singleton.
   */
  public static PaymentSuccessScreenDependencies_Factory create(
      Provider<CheckoutSolutionConfig> solutionConfigProvider,
      Provider<Analytics> analyticsProvider, Provider<AnalyticParamsProvider> analyticParamsProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<TelemetryTracker> telemetryTrackerProvider,
      Provider<AuthDataProvider> authDataProvider,
      Provider<ClipboardProvider> clipboardProvider, Provider<CheckoutBduiProvider> bduiProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider,
      Provider<DateTimeToLocalConverter> dateTimeToLocalConverterProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<CartRepo> cartRepoProvider,
      Provider<UpsalesRepo> upsalesRepoProvider, Provider<VoyagersRepo> voyagersRepoProvider,
      Provider<OrderRepo> orderRepoProvider, Provider<OfferDetailsRepo> offerDetailsRepoProvider,
      Provider<SolutionScreenInputOutput<PaymentSuccessScreenInput, PaymentSuccessScreenOutput>> inputOutputProvider) {
    return new PaymentSuccessScreenDependencies_Factory(solutionConfigProvider, analyticsProvider, analyticParamsProvider, searchIdProvider, telemetryTrackerProvider, authDataProvider, clipboardProvider, bduiProvider, localeProvider, threeLetterMonthDateFormatterProvider, dateTimeToLocalConverterProvider, dispatchersProvider, cartRepoProvider, upsalesRepoProvider, voyagersRepoProvider, orderRepoProvider, offerDetailsRepoProvider, inputOutputProvider);
  }

  /**
   * Builds the dependencies directly from resolved values and adds no null checks of its own, so a
   * null argument reaches the constructor unchanged. The eighteen parameter types here are all
   * different, so swapping two arguments in the call from get fails to compile instead of
   * miswiring silently.
   */
  public static PaymentSuccessScreenDependencies newInstance(
      CheckoutSolutionConfig solutionConfig, Analytics analytics,
      AnalyticParamsProvider analyticParamsProvider, SearchIdProvider searchIdProvider,
      TelemetryTracker telemetryTracker, AuthDataProvider authDataProvider,
      ClipboardProvider clipboardProvider, CheckoutBduiProvider bduiProvider,
      LocaleProvider localeProvider, ThreeLetterMonthDateFormatter threeLetterMonthDateFormatter,
      DateTimeToLocalConverter dateTimeToLocalConverter, DispatchersProvider dispatchersProvider,
      CartRepo cartRepo, UpsalesRepo upsalesRepo, VoyagersRepo voyagersRepo, OrderRepo orderRepo,
      OfferDetailsRepo offerDetailsRepo,
      SolutionScreenInputOutput<PaymentSuccessScreenInput, PaymentSuccessScreenOutput> inputOutput) {
    // The argument order must match the PaymentSuccessScreenDependencies constructor exactly,
    // since that constructor is filled by position.
    return new PaymentSuccessScreenDependencies(solutionConfig, analytics, analyticParamsProvider, searchIdProvider, telemetryTracker, authDataProvider, clipboardProvider, bduiProvider, localeProvider, threeLetterMonthDateFormatter, dateTimeToLocalConverter, dispatchersProvider, cartRepo, upsalesRepo, voyagersRepo, orderRepo, offerDetailsRepo, inputOutput);
  }
}
