/*
 * Builds PromoScreenDependencies objects from five providers for Dagger. The factory stores the
 * providers, and each get() pulls one value from every provider and passes them to newInstance(),
 * which calls the constructor. Nothing is cached, so every get() yields a new dependencies object
 * built from whatever the providers return at that moment.
 */
package ru.torbetra.wallet.solution.di.promo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.analytics.AnalyticsScope;
import ru.torbetra.wallet.core.domain.repo.WalletScreenRepo;
import ru.torbetra.wallet.solution.WalletSolutionConfig;
import ru.torbetra.wallet.solution.ui.promo.intent.PromoScreenIO;

@SuppressWarnings({
    "nullness:type.arguments.not.inferred",
    "nullness:assignment.type.incompatible"
})
public final class PromoScreenDependencies_Factory implements Factory<PromoScreenDependencies> {
  // Stored as providers rather than values so that each get() reads them afresh.
  private final Provider<WalletSolutionConfig> solutionConfigProvider;

  private final Provider<PromoScreenIO> ioProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AnalyticsScope> analyticsScopeProvider;

  private final Provider<WalletScreenRepo> screenRepoProvider;

  public PromoScreenDependencies_Factory(Provider<WalletSolutionConfig> solutionConfigProvider,
      Provider<PromoScreenIO> ioProvider, Provider<Analytics> analyticsProvider,
      Provider<AnalyticsScope> analyticsScopeProvider,
      Provider<WalletScreenRepo> screenRepoProvider) {
    this.solutionConfigProvider = solutionConfigProvider;
    this.ioProvider = ioProvider;
    this.analyticsProvider = analyticsProvider;
    this.analyticsScopeProvider = analyticsScopeProvider;
    this.screenRepoProvider = screenRepoProvider;
  }

  @Override
  public PromoScreenDependencies get() {
    // Providers are queried in constructor-argument order, solution config first and screen repo
    // last, and each call produces a distinct object.
    return newInstance(solutionConfigProvider.get(), ioProvider.get(), analyticsProvider.get(), analyticsScopeProvider.get(), screenRepoProvider.get());
  }

  // Static entry point equivalent to the constructor; it adds no checks or caching.
  public static PromoScreenDependencies_Factory create(
      Provider<WalletSolutionConfig> solutionConfigProvider,
      Provider<PromoScreenIO> ioProvider, Provider<Analytics> analyticsProvider,
      Provider<AnalyticsScope> analyticsScopeProvider,
      Provider<WalletScreenRepo> screenRepoProvider) {
    return new PromoScreenDependencies_Factory(solutionConfigProvider, ioProvider, analyticsProvider, analyticsScopeProvider, screenRepoProvider);
  }

  // Skips the providers for callers that already hold the five values; this method itself performs
  // no null checks.
  public static PromoScreenDependencies newInstance(WalletSolutionConfig solutionConfig,
      PromoScreenIO io, Analytics analytics, AnalyticsScope analyticsScope,
      WalletScreenRepo screenRepo) {
    return new PromoScreenDependencies(solutionConfig, io, analytics, analyticsScope, screenRepo);
  }
}
