/*
 * Builds the object graph for the payment screen and exposes two entry points: the screen's view
 * model and a payment solution flow provider. factory().create rejects a null config or
 * dependencies bundle, and initialize then wires all providers once. The screen config and IO,
 * plus a payment telemetry object, feed the view model. The same telemetry, together with the
 * solution IO, analytics, payment and bank repositories, build type and a wallet composable
 * provider, forms the solution dependencies, which build the solution factory. That factory and a
 * solution config derived from the screen config build the flow provider, and memoized providers
 * keep one instance of each per component, created on first request.
 */
package ru.torbetra.checkout.di.payment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider;
import ru.torbetra.checkout.analytics.base.userway.ExternalUserWayAnalyticParamsProvider;
import ru.torbetra.checkout.analytics.base.userway.ExternalUserWayAnalyticParamsProvider_Factory;
import ru.torbetra.checkout.core.domain.provider.SearchIdProvider;
import ru.torbetra.checkout.core.domain.repo.PaymentRepo;
import ru.torbetra.checkout.core.domain.repo.SbpBanksRepo;
import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionConfig;
import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionDependencies;
import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionFactory;
import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionIO;
import ru.torbetra.checkout.telemetry.base.TelemetryTracker;
import ru.torbetra.checkout.telemetry.payment.PaymentTelemetry;
import ru.torbetra.checkout.telemetry.payment.PaymentTelemetry_Factory;
import ru.torbetra.checkout.ui.payment.PaymentScreenInput;
import ru.torbetra.checkout.ui.payment.PaymentScreenOutput;
import ru.torbetra.checkout.ui.payment.model.PaymentViewModel;
import ru.torbetra.checkout.ui.payment.model.PaymentViewModel_Factory;
import ru.torbetra.core.solution.SolutionScreenInputOutput;
import ru.torbetra.checkout.wallet.CheckoutWalletComposableProvider;
import ru.torbetra.checkout.wallet.CheckoutWalletComposableProvider_Factory;
import ru.torbetra.checkout.wallet.TutuWalletComposableProvider;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.BuildTypeProvider;

public final class DaggerPaymentScreenComponent {
  private DaggerPaymentScreenComponent() {
  }

  /**
   * Returns a new factory per call; each component it creates has its own view model, telemetry
   * and flow provider.
   */
  public static PaymentScreenComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PaymentScreenComponent.Factory {
    @Override
    public PaymentScreenComponent create(PaymentScreenConfig solutionConfig,
        PaymentScreenDependencies paymentScreenDependencies) {
      // Null arguments fail here with a NullPointerException instead of at first use.
      Preconditions.checkNotNull(solutionConfig);
      Preconditions.checkNotNull(paymentScreenDependencies);
      return new PaymentScreenComponentImpl(paymentScreenDependencies, solutionConfig);
    }
  }

  /**
   * Provider fields are assigned once in initialize; the two getters only read them.
   */
  private static final class PaymentScreenComponentImpl implements PaymentScreenComponent {
    private final PaymentScreenComponentImpl paymentScreenComponentImpl = this;

    private Provider<PaymentScreenConfig> configProvider;

    private Provider<SolutionScreenInputOutput<PaymentScreenInput, PaymentScreenOutput>> getScreenInputOutputProvider;

    private Provider<TelemetryTracker> getTelemetryTrackerProvider;

    private Provider<PaymentTelemetry> paymentTelemetryProvider;

    private Provider<PaymentViewModel> paymentViewModelProvider;

    private Provider<CheckoutPaymentSolutionIO> getPaymentSolutionInputOutputProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<PaymentRepo> getPaymentRepoProvider;

    private Provider<SbpBanksRepo> getSbpBanksRepoProvider;

    private Provider<BuildTypeProvider> getBuildTypeProvider;

    private Provider<SearchIdProvider> getSearchIdProvider;

    private Provider<AnalyticParamsProvider> getAnalyticParamsProvider;

    private Provider<ExternalUserWayAnalyticParamsProvider> externalUserWayAnalyticParamsProvider;

    private Provider<TutuWalletComposableProvider> getWalletComposableProvider;

    private Provider<CheckoutWalletComposableProvider> checkoutWalletComposableProvider;

    private Provider<CheckoutPaymentSolutionDependencies> provideSolutionDependenciesProvider;

    private Provider<CheckoutPaymentSolutionFactory> provideSolutionFactoryProvider;

    private Provider<CheckoutPaymentSolutionConfig> provideSolutionConfigProvider;

    private Provider<PaymentSolutionFlowProvider> paymentSolutionFlowProvider;

    private PaymentScreenComponentImpl(PaymentScreenDependencies paymentScreenDependencies,
        PaymentScreenConfig solutionConfigParam) {

      initialize(paymentScreenDependencies, solutionConfigParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(PaymentScreenDependencies paymentScreenDependencies,
        final PaymentScreenConfig solutionConfigParam) {
      // Assignments follow dependency order: every factory is given the current provider field
      // values, so a provider must already be set when a factory that takes it is created,
      // otherwise that factory would hold null.
      this.configProvider = InstanceFactory.create(solutionConfigParam);
      this.getScreenInputOutputProvider = new GetScreenInputOutputProvider(paymentScreenDependencies);
      this.getTelemetryTrackerProvider = new GetTelemetryTrackerProvider(paymentScreenDependencies);
      // Telemetry is memoized, so the view model and the solution dependencies below receive the
      // same PaymentTelemetry instance.
      this.paymentTelemetryProvider = DoubleCheck.provider(PaymentTelemetry_Factory.create(getTelemetryTrackerProvider));
      // The raw Provider cast drops the type argument when passing the telemetry provider; raw
      // casts like this are what the unchecked suppression on initialize covers.
      this.paymentViewModelProvider = DoubleCheck.provider(PaymentViewModel_Factory.create(configProvider, getScreenInputOutputProvider, (Provider) paymentTelemetryProvider));
      // Everything from here on serves only the solution flow provider; the view model factory
      // takes none of these providers, so their dependency getters are not called through
      // getViewModel.
      this.getPaymentSolutionInputOutputProvider = new GetPaymentSolutionInputOutputProvider(paymentScreenDependencies);
      this.getAnalyticsProvider = new GetAnalyticsProvider(paymentScreenDependencies);
      this.getPaymentRepoProvider = new GetPaymentRepoProvider(paymentScreenDependencies);
      this.getSbpBanksRepoProvider = new GetSbpBanksRepoProvider(paymentScreenDependencies);
      this.getBuildTypeProvider = new GetBuildTypeProviderProvider(paymentScreenDependencies);
      this.getSearchIdProvider = new GetSearchIdProviderProvider(paymentScreenDependencies);
      this.getAnalyticParamsProvider = new GetAnalyticParamsProviderProvider(paymentScreenDependencies);
      // Unscoped: each get builds a new params provider from the analytic params and search id;
      // its only reader here is the memoized wallet composable provider.
      this.externalUserWayAnalyticParamsProvider = ExternalUserWayAnalyticParamsProvider_Factory.create(getAnalyticParamsProvider, getSearchIdProvider);
      this.getWalletComposableProvider = new GetWalletComposableProviderProvider(paymentScreenDependencies);
      // Memoized, so the solution dependencies share one wallet composable provider per component.
      this.checkoutWalletComposableProvider = DoubleCheck.provider(CheckoutWalletComposableProvider_Factory.create(externalUserWayAnalyticParamsProvider, getWalletComposableProvider));
      // The javax.inject.Provider cast selects the factory overload taking javax providers.
      this.provideSolutionDependenciesProvider = DoubleCheck.provider(PaymentScreenModule_Companion_ProvideSolutionDependenciesFactory.create(getPaymentSolutionInputOutputProvider, (javax.inject.Provider) paymentTelemetryProvider, getAnalyticsProvider, getPaymentRepoProvider, getSbpBanksRepoProvider, getBuildTypeProvider, (javax.inject.Provider) checkoutWalletComposableProvider));
      // Built from the memoized solution dependencies, so there is one solution factory per
      // component.
      this.provideSolutionFactoryProvider = DoubleCheck.provider(PaymentScreenModule_Companion_ProvideSolutionFactoryFactory.create(provideSolutionDependenciesProvider));
      // Derived from the same screen config instance that the view model receives.
      this.provideSolutionConfigProvider = DoubleCheck.provider(PaymentScreenModule_Companion_ProvideSolutionConfigFactory.create(configProvider));
      // Last link of the solution chain: its first get builds the solution factory, the solution
      // dependencies and everything they read.
      this.paymentSolutionFlowProvider = DoubleCheck.provider(PaymentSolutionFlowProvider_Factory.create(provideSolutionFactoryProvider, provideSolutionConfigProvider));
    }

    @Override
    public PaymentViewModel getViewModel() {
      // Returns the same view model on every call; the first call also builds the shared
      // telemetry.
      return paymentViewModelProvider.get();
    }

    @Override
    public PaymentSolutionFlowProvider getSolutionFlowProvider() {
      // Returns the same flow provider on every call; if getViewModel already built the telemetry,
      // it is reused rather than created again.
      return paymentSolutionFlowProvider.get();
    }

    /**
     * Adapter exposing the screen IO; like the adapters below it, it reads the bundle on every get
     * and caches nothing.
     */
    private static final class GetScreenInputOutputProvider implements Provider<SolutionScreenInputOutput<PaymentScreenInput, PaymentScreenOutput>> {
      private final PaymentScreenDependencies paymentScreenDependencies;

      GetScreenInputOutputProvider(PaymentScreenDependencies paymentScreenDependencies) {
        this.paymentScreenDependencies = paymentScreenDependencies;
      }

      @Override
      public SolutionScreenInputOutput<PaymentScreenInput, PaymentScreenOutput> get() {
        // checkNotNullFromComponent throws NullPointerException when the bundle returns null, so a
        // missing IO shows up when the view model is first built.
        return Preconditions.checkNotNullFromComponent(paymentScreenDependencies.getScreenInputOutput());
      }
    }

    private static final class GetTelemetryTrackerProvider implements Provider<TelemetryTracker> {
      private final PaymentScreenDependencies paymentScreenDependencies;

      GetTelemetryTrackerProvider(PaymentScreenDependencies paymentScreenDependencies) {
        this.paymentScreenDependencies = paymentScreenDependencies;
      }

      @Override
      public TelemetryTracker get() {
        // Its only reader is the memoized telemetry provider, so a null here fails the first
        // request through either entry point.
        return Preconditions.checkNotNullFromComponent(paymentScreenDependencies.getTelemetryTracker());
      }
    }

    private static final class GetPaymentSolutionInputOutputProvider implements Provider<CheckoutPaymentSolutionIO> {
      private final PaymentScreenDependencies paymentScreenDependencies;

      GetPaymentSolutionInputOutputProvider(PaymentScreenDependencies paymentScreenDependencies) {
        this.paymentScreenDependencies = paymentScreenDependencies;
      }

      @Override
      public CheckoutPaymentSolutionIO get() {
        // Read only while the solution dependencies are built, so a null fails
        // getSolutionFlowProvider, not getViewModel.
        return Preconditions.checkNotNullFromComponent(paymentScreenDependencies.getPaymentSolutionInputOutput());
      }
    }

    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final PaymentScreenDependencies paymentScreenDependencies;

      GetAnalyticsProvider(PaymentScreenDependencies paymentScreenDependencies) {
        this.paymentScreenDependencies = paymentScreenDependencies;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(paymentScreenDependencies.getAnalytics());
      }
    }

    private static final class GetPaymentRepoProvider implements Provider<PaymentRepo> {
      private final PaymentScreenDependencies paymentScreenDependencies;

      GetPaymentRepoProvider(PaymentScreenDependencies paymentScreenDependencies) {
        this.paymentScreenDependencies = paymentScreenDependencies;
      }

      @Override
      public PaymentRepo get() {
        // Same lazy, null-checked read; it is used only for the solution dependencies.
        return Preconditions.checkNotNullFromComponent(paymentScreenDependencies.getPaymentRepo());
      }
    }

    private static final class GetSbpBanksRepoProvider implements Provider<SbpBanksRepo> {
      private final PaymentScreenDependencies paymentScreenDependencies;

      GetSbpBanksRepoProvider(PaymentScreenDependencies paymentScreenDependencies) {
        this.paymentScreenDependencies = paymentScreenDependencies;
      }

      @Override
      public SbpBanksRepo get() {
        return Preconditions.checkNotNullFromComponent(paymentScreenDependencies.getSbpBanksRepo());
      }
    }

    private static final class GetBuildTypeProviderProvider implements Provider<BuildTypeProvider> {
      private final PaymentScreenDependencies paymentScreenDependencies;

      GetBuildTypeProviderProvider(PaymentScreenDependencies paymentScreenDependencies) {
        this.paymentScreenDependencies = paymentScreenDependencies;
      }

      @Override
      public BuildTypeProvider get() {
        // Like the repositories, this value is read only when the solution dependencies are first
        // built.
        return Preconditions.checkNotNullFromComponent(paymentScreenDependencies.getBuildTypeProvider());
      }
    }

    private static final class GetSearchIdProviderProvider implements Provider<SearchIdProvider> {
      private final PaymentScreenDependencies paymentScreenDependencies;

      GetSearchIdProviderProvider(PaymentScreenDependencies paymentScreenDependencies) {
        this.paymentScreenDependencies = paymentScreenDependencies;
      }

      @Override
      public SearchIdProvider get() {
        // Read through the unscoped user-way params provider, so only when the wallet composable
        // provider is first built.
        return Preconditions.checkNotNullFromComponent(paymentScreenDependencies.getSearchIdProvider());
      }
    }

    private static final class GetAnalyticParamsProviderProvider implements Provider<AnalyticParamsProvider> {
      private final PaymentScreenDependencies paymentScreenDependencies;

      GetAnalyticParamsProviderProvider(PaymentScreenDependencies paymentScreenDependencies) {
        this.paymentScreenDependencies = paymentScreenDependencies;
      }

      @Override
      public AnalyticParamsProvider get() {
        return Preconditions.checkNotNullFromComponent(paymentScreenDependencies.getAnalyticParamsProvider());
      }
    }

    private static final class GetWalletComposableProviderProvider implements Provider<TutuWalletComposableProvider> {
      private final PaymentScreenDependencies paymentScreenDependencies;

      GetWalletComposableProviderProvider(PaymentScreenDependencies paymentScreenDependencies) {
        this.paymentScreenDependencies = paymentScreenDependencies;
      }

      @Override
      public TutuWalletComposableProvider get() {
        // The value read here is wrapped by the memoized CheckoutWalletComposableProvider, and the
        // solution dependencies receive that wrapper rather than this value directly.
        return Preconditions.checkNotNullFromComponent(paymentScreenDependencies.getWalletComposableProvider());
      }
    }
  }
}
