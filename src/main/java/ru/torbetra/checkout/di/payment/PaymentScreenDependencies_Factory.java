/*
 * Builds a PaymentScreenDependencies bundle from eleven collaborators, each supplied through its
 * own javax.inject.Provider. The constructor and create() only store these providers, so wiring up
 * the factory is cheap and can happen before the bound objects exist. Resolution is deferred to
 * get(), which asks every provider for a value and hands the results to newInstance. newInstance
 * calls the PaymentScreenDependencies constructor directly, and callers that already hold the
 * values can use it without any providers.
 */
package ru.torbetra.checkout.di.payment;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider;
import ru.torbetra.checkout.core.domain.provider.SearchIdProvider;
import ru.torbetra.checkout.core.domain.repo.PaymentRepo;
import ru.torbetra.checkout.core.domain.repo.SbpBanksRepo;
import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionIO;
import ru.torbetra.checkout.telemetry.base.TelemetryTracker;
import ru.torbetra.checkout.ui.payment.PaymentScreenInput;
import ru.torbetra.checkout.ui.payment.PaymentScreenOutput;
import ru.torbetra.core.solution.SolutionScreenInputOutput;
import ru.torbetra.checkout.wallet.TutuWalletComposableProvider;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.BuildTypeProvider;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

/**
 * Keeps no cached instance, so every get() call constructs a new PaymentScreenDependencies. Any
 * single-instance behaviour has to come from whatever holds this factory.
 */
public final class PaymentScreenDependencies_Factory implements Factory<PaymentScreenDependencies> {
  /**
   * The generic arguments PaymentScreenInput and PaymentScreenOutput must match the
   * PaymentScreenDependencies constructor exactly, or the call in newInstance no longer compiles.
   */
  private final Provider<SolutionScreenInputOutput<PaymentScreenInput, PaymentScreenOutput>> screenInputOutputProvider;

  private final Provider<CheckoutPaymentSolutionIO> paymentSolutionInputOutputProvider;

  private final Provider<TelemetryTracker> telemetryTrackerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AnalyticParamsProvider> analyticParamsProvider;

  private final Provider<SearchIdProvider> searchIdProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<PaymentRepo> paymentRepoProvider;

  private final Provider<SbpBanksRepo> sbpBanksRepoProvider;

  private final Provider<BuildTypeProvider> buildTypeProvider;

  private final Provider<TutuWalletComposableProvider> walletComposableProvider;

  /**
   * Stores the providers without calling them, so an unready binding cannot fail at this point.
   * The parameter order must stay the same as in create() and newInstance, because all three pass
   * their arguments by position.
   */
  public PaymentScreenDependencies_Factory(
      Provider<SolutionScreenInputOutput<PaymentScreenInput, PaymentScreenOutput>> screenInputOutputProvider,
      Provider<CheckoutPaymentSolutionIO> paymentSolutionInputOutputProvider,
      Provider<TelemetryTracker> telemetryTrackerProvider, Provider<Analytics> analyticsProvider,
      Provider<AnalyticParamsProvider> analyticParamsProvider,
      Provider<SearchIdProvider> searchIdProvider, Provider<DispatchersProvider> dispatchersProvider,
      Provider<PaymentRepo> paymentRepoProvider, Provider<SbpBanksRepo> sbpBanksRepoProvider,
      Provider<BuildTypeProvider> buildTypeProvider,
      Provider<TutuWalletComposableProvider> walletComposableProvider) {
    this.screenInputOutputProvider = screenInputOutputProvider;
    this.paymentSolutionInputOutputProvider = paymentSolutionInputOutputProvider;
    this.telemetryTrackerProvider = telemetryTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.analyticParamsProvider = analyticParamsProvider;
    this.searchIdProvider = searchIdProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.paymentRepoProvider = paymentRepoProvider;
    this.sbpBanksRepoProvider = sbpBanksRepoProvider;
    this.buildTypeProvider = buildTypeProvider;
    this.walletComposableProvider = walletComposableProvider;
  }

  @Override
  public PaymentScreenDependencies get() {
    // Java evaluates the arguments left to right, so the providers are queried in declaration
    // order, from screenInputOutputProvider to walletComposableProvider. If any provider throws,
    // construction stops and the later providers are never called.
    return newInstance(screenInputOutputProvider.get(), paymentSolutionInputOutputProvider.get(), telemetryTrackerProvider.get(), analyticsProvider.get(), analyticParamsProvider.get(), searchIdProvider.get(), dispatchersProvider.get(), paymentRepoProvider.get(), sbpBanksRepoProvider.get(), buildTypeProvider.get(), walletComposableProvider.get());
  }

  /**
   * Static entry point that is equivalent to the constructor with the same eleven providers in the
   * same order; nothing is resolved here either.
   */
  public static PaymentScreenDependencies_Factory create(
      Provider<SolutionScreenInputOutput<PaymentScreenInput, PaymentScreenOutput>> screenInputOutputProvider,
      Provider<CheckoutPaymentSolutionIO> paymentSolutionInputOutputProvider,
      Provider<TelemetryTracker> telemetryTrackerProvider, Provider<Analytics> analyticsProvider,
      Provider<AnalyticParamsProvider> analyticParamsProvider,
      Provider<SearchIdProvider> searchIdProvider, Provider<DispatchersProvider> dispatchersProvider,
      Provider<PaymentRepo> paymentRepoProvider, Provider<SbpBanksRepo> sbpBanksRepoProvider,
      Provider<BuildTypeProvider> buildTypeProvider,
      Provider<TutuWalletComposableProvider> walletComposableProvider) {
    return new PaymentScreenDependencies_Factory(screenInputOutputProvider, paymentSolutionInputOutputProvider, telemetryTrackerProvider, analyticsProvider, analyticParamsProvider, searchIdProvider, dispatchersProvider, paymentRepoProvider, sbpBanksRepoProvider, buildTypeProvider, walletComposableProvider);
  }

  /**
   * Performs no null checks, unlike the module-method factories in this package that pass results
   * through Preconditions. A null from any provider reaches the PaymentScreenDependencies
   * constructor as it is.
   */
  public static PaymentScreenDependencies newInstance(
      SolutionScreenInputOutput<PaymentScreenInput, PaymentScreenOutput> screenInputOutput,
      CheckoutPaymentSolutionIO paymentSolutionInputOutput, TelemetryTracker telemetryTracker,
      Analytics analytics, AnalyticParamsProvider analyticParamsProvider,
      SearchIdProvider searchIdProvider, DispatchersProvider dispatchersProvider,
      PaymentRepo paymentRepo, SbpBanksRepo sbpBanksRepo, BuildTypeProvider buildTypeProvider,
      TutuWalletComposableProvider walletComposableProvider) {
    return new PaymentScreenDependencies(screenInputOutput, paymentSolutionInputOutput, telemetryTracker, analytics, analyticParamsProvider, searchIdProvider, dispatchersProvider, paymentRepo, sbpBanksRepo, buildTypeProvider, walletComposableProvider);
  }
}
