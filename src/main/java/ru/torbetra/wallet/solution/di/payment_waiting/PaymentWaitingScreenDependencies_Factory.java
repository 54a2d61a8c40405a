/*
 * Produces PaymentWaitingScreenDependencies from four separately supplied providers, for graphs
 * that inject that object rather than build it by hand. The constructor and create only store the
 * providers, and nothing is resolved until get. get then calls each provider and passes the
 * results to newInstance.
 */
package ru.torbetra.wallet.solution.di.payment_waiting;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.analytics.AnalyticsScope;
import ru.torbetra.wallet.solution.WalletSolutionConfig;
import ru.torbetra.wallet.solution.ui.payment_waiting.intent.PaymentWaitingScreenIO;

public final class PaymentWaitingScreenDependencies_Factory
    implements Factory<PaymentWaitingScreenDependencies> {
  private final Provider<WalletSolutionConfig> solutionConfigProvider;

  private final Provider<PaymentWaitingScreenIO> ioProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AnalyticsScope> analyticsScopeProvider;

  public PaymentWaitingScreenDependencies_Factory(
      Provider<WalletSolutionConfig> solutionConfigProvider,
      Provider<PaymentWaitingScreenIO> ioProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AnalyticsScope> analyticsScopeProvider) {
    this.solutionConfigProvider = solutionConfigProvider;
    this.ioProvider = ioProvider;
    this.analyticsProvider = analyticsProvider;
    this.analyticsScopeProvider = analyticsScopeProvider;
  }

  /**
   * There is no caching: each call resolves all four providers, left to right, and builds a new
   * dependencies object from whatever they return at that moment.
   */
  @Override
  public PaymentWaitingScreenDependencies get() {
    return newInstance(
        solutionConfigProvider.get(),
        ioProvider.get(),
        analyticsProvider.get(),
        analyticsScopeProvider.get());
  }

  /**
   * Static counterpart of the constructor; the parameter types all differ, so passing them in the
   * wrong order does not compile.
   */
  public static PaymentWaitingScreenDependencies_Factory create(
      Provider<WalletSolutionConfig> solutionConfigProvider,
      Provider<PaymentWaitingScreenIO> ioProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AnalyticsScope> analyticsScopeProvider) {
    return new PaymentWaitingScreenDependencies_Factory(
        solutionConfigProvider, ioProvider, analyticsProvider, analyticsScopeProvider);
  }

  /**
   * Builds the object directly from ready values, without providers, passing them to the
   * constructor in the same order.
   */
  public static PaymentWaitingScreenDependencies newInstance(
      WalletSolutionConfig solutionConfig,
      PaymentWaitingScreenIO io,
      Analytics analytics,
      AnalyticsScope analyticsScope) {
    return new PaymentWaitingScreenDependencies(
        solutionConfig, io, analytics, analyticsScope);
  }
}
