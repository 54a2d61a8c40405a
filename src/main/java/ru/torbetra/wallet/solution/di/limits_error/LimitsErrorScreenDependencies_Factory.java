/*
 * Builds LimitsErrorScreenDependencies from five providers covering IO, Analytics, AnalyticsScope,
 * solution config and screen repo. get() reads each provider once per call and passes the values
 * through newInstance to the constructor. create and the public constructor only store the
 * providers. newInstance lets callers that already hold the values skip providers entirely.
 */
package ru.torbetra.wallet.solution.di.limits_error;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.analytics.AnalyticsScope;
import ru.torbetra.wallet.core.domain.repo.WalletScreenRepo;
import ru.torbetra.wallet.solution.WalletSolutionConfig;
import ru.torbetra.wallet.solution.ui.limits_error.intent.LimitsErrorScreenIO;

public final class LimitsErrorScreenDependencies_Factory implements Factory<LimitsErrorScreenDependencies> {
  private final Provider<LimitsErrorScreenIO> ioProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AnalyticsScope> analyticsScopeProvider;

  private final Provider<WalletSolutionConfig> solutionConfigProvider;

  private final Provider<WalletScreenRepo> screenRepoProvider;

  /**
   * Only stores the providers; nothing is read until get() is called.
   */
  public LimitsErrorScreenDependencies_Factory(Provider<LimitsErrorScreenIO> ioProvider,
      Provider<Analytics> analyticsProvider, Provider<AnalyticsScope> analyticsScopeProvider,
      Provider<WalletSolutionConfig> solutionConfigProvider,
      Provider<WalletScreenRepo> screenRepoProvider) {
    this.ioProvider = ioProvider;
    this.analyticsProvider = analyticsProvider;
    this.analyticsScopeProvider = analyticsScopeProvider;
    this.solutionConfigProvider = solutionConfigProvider;
    this.screenRepoProvider = screenRepoProvider;
  }

  @Override
  public LimitsErrorScreenDependencies get() {
    // The argument order of io, analytics, scope, config, repo must match newInstance and the
    // constructor; a swap of the two analytics types would not compile, but it keeps calls
    // aligned. No caching, so every call reads all five providers again.
    return newInstance(ioProvider.get(), analyticsProvider.get(), analyticsScopeProvider.get(), solutionConfigProvider.get(), screenRepoProvider.get());
  }

  public static LimitsErrorScreenDependencies_Factory create(
      Provider<LimitsErrorScreenIO> ioProvider, Provider<Analytics> analyticsProvider,
      Provider<AnalyticsScope> analyticsScopeProvider,
      Provider<WalletSolutionConfig> solutionConfigProvider,
      Provider<WalletScreenRepo> screenRepoProvider) {
    return new LimitsErrorScreenDependencies_Factory(ioProvider, analyticsProvider, analyticsScopeProvider, solutionConfigProvider, screenRepoProvider);
  }

  /**
   * Passes its arguments unchanged and in the same order to the LimitsErrorScreenDependencies
   * constructor.
   */
  public static LimitsErrorScreenDependencies newInstance(LimitsErrorScreenIO io,
      Analytics analytics, AnalyticsScope analyticsScope, WalletSolutionConfig solutionConfig,
      WalletScreenRepo screenRepo) {
    return new LimitsErrorScreenDependencies(io, analytics, analyticsScope, solutionConfig, screenRepo);
  }
}
