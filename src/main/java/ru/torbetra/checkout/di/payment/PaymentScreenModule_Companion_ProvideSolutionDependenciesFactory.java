/*
 * Assembles the CheckoutPaymentSolutionDependencies object by passing seven collaborators to
 * PaymentScreenModule.Companion.provideSolutionDependencies. Its output type is the single input
 * that PaymentScreenModule_Companion_ProvideSolutionFactoryFactory takes, so it sits one step
 * before the solution factory in the payment chain. The providers are stored at construction and
 * resolved only inside get(). Each get() call yields a fresh result, because nothing is cached
 * here.
 */
package ru.torbetra.checkout.di.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.checkout.core.domain.repo.PaymentRepo;
import ru.torbetra.checkout.core.domain.repo.SbpBanksRepo;
import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionDependencies;
import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionIO;
import ru.torbetra.checkout.payment.telemetry.CheckoutPaymentTelemetry;
import ru.torbetra.checkout.payment.ui.wallet.external.WalletComposableProvider;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.BuildTypeProvider;

public final class PaymentScreenModule_Companion_ProvideSolutionDependenciesFactory implements Factory<CheckoutPaymentSolutionDependencies> {
  private final Provider<CheckoutPaymentSolutionIO> solutionIoProvider;

  /**
   * Telemetry arrives as CheckoutPaymentTelemetry, a different type from the TelemetryTracker that
   * PaymentScreenDependencies_Factory takes, so each of the two is resolved through its own
   * binding.
   */
  private final Provider<CheckoutPaymentTelemetry> telemetryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PaymentRepo> paymentRepoProvider;

  private final Provider<SbpBanksRepo> sbpBanksRepoProvider;

  private final Provider<BuildTypeProvider> buildTypeProvider;

  /**
   * WalletComposableProvider is a distinct type from the TutuWalletComposableProvider that
   * PaymentScreenDependencies_Factory takes, so the two are bound separately.
   */
  private final Provider<WalletComposableProvider> walletComposableProvider;

  public PaymentScreenModule_Companion_ProvideSolutionDependenciesFactory(
      Provider<CheckoutPaymentSolutionIO> solutionIoProvider,
      Provider<CheckoutPaymentTelemetry> telemetryProvider, Provider<Analytics> analyticsProvider,
      Provider<PaymentRepo> paymentRepoProvider, Provider<SbpBanksRepo> sbpBanksRepoProvider,
      Provider<BuildTypeProvider> buildTypeProvider,
      Provider<WalletComposableProvider> walletComposableProvider) {
    this.solutionIoProvider = solutionIoProvider;
    this.telemetryProvider = telemetryProvider;
    this.analyticsProvider = analyticsProvider;
    this.paymentRepoProvider = paymentRepoProvider;
    this.sbpBanksRepoProvider = sbpBanksRepoProvider;
    this.buildTypeProvider = buildTypeProvider;
    this.walletComposableProvider = walletComposableProvider;
  }

  @Override
  public CheckoutPaymentSolutionDependencies get() {
    // The providers are queried in argument order, from solutionIoProvider to
    // walletComposableProvider. All seven are queried again on every call, and an exception from
    // any one of them stops the later ones from being called.
    return provideSolutionDependencies(solutionIoProvider.get(), telemetryProvider.get(), analyticsProvider.get(), paymentRepoProvider.get(), sbpBanksRepoProvider.get(), buildTypeProvider.get(), walletComposableProvider.get());
  }

  public static PaymentScreenModule_Companion_ProvideSolutionDependenciesFactory create(
      Provider<CheckoutPaymentSolutionIO> solutionIoProvider,
      Provider<CheckoutPaymentTelemetry> telemetryProvider, Provider<Analytics> analyticsProvider,
      Provider<PaymentRepo> paymentRepoProvider, Provider<SbpBanksRepo> sbpBanksRepoProvider,
      Provider<BuildTypeProvider> buildTypeProvider,
      Provider<WalletComposableProvider> walletComposableProvider) {
    return new PaymentScreenModule_Companion_ProvideSolutionDependenciesFactory(solutionIoProvider, telemetryProvider, analyticsProvider, paymentRepoProvider, sbpBanksRepoProvider, buildTypeProvider, walletComposableProvider);
  }

  public static CheckoutPaymentSolutionDependencies provideSolutionDependencies(
      CheckoutPaymentSolutionIO solutionIo, CheckoutPaymentTelemetry telemetry, Analytics analytics,
      PaymentRepo paymentRepo, SbpBanksRepo sbpBanksRepo, BuildTypeProvider buildTypeProvider,
      WalletComposableProvider walletComposableProvider) {
    // Wraps the module result in a null check, so a null from provideSolutionDependencies fails
    // here with an exception before it can be injected anywhere.
    return Preconditions.checkNotNullFromProvides(PaymentScreenModule.Companion.provideSolutionDependencies(solutionIo, telemetry, analytics, paymentRepo, sbpBanksRepo, buildTypeProvider, walletComposableProvider));
  }
}
