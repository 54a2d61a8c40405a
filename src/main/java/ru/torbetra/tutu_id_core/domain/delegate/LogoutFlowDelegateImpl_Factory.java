/*
 * Dagger factory of LogoutFlowDelegateImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.domain.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.analytics.TutuIdCoreAnalytics;
import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig;
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager;
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;
import ru.torbetra.tutu_id_core.domain.repo.LogoutRepo;

/**
 * Builds the logout delegate from five dependencies. Besides the repositories and the account
 * manager, the delegate receives the analytics object and the core config.
 */
public final class LogoutFlowDelegateImpl_Factory implements Factory<LogoutFlowDelegateImpl> {
  /**
   * There is one provider per constructor argument, declared in constructor order.
   */
  private final Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider;

  private final Provider<LogoutRepo> logoutRepoProvider;

  private final Provider<TutuIdAccountManager> tutuIdAccountManagerProvider;

  /**
   * Supplies the TutuIdCoreAnalytics that the delegate receives as its fourth argument.
   */
  private final Provider<TutuIdCoreAnalytics> tutuIdCoreAnalyticsProvider;

  /**
   * Supplies the TutuIdCoreConfig, the fifth and last argument.
   */
  private final Provider<TutuIdCoreConfig> coreConfigProvider;

  /**
   * Only keeps the five providers. Nothing is resolved before get() is called.
   */
  public LogoutFlowDelegateImpl_Factory(Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider, Provider<LogoutRepo> logoutRepoProvider, Provider<TutuIdAccountManager> tutuIdAccountManagerProvider, Provider<TutuIdCoreAnalytics> tutuIdCoreAnalyticsProvider, Provider<TutuIdCoreConfig> coreConfigProvider) {
    this.currentAccountCredentialRepoProvider = currentAccountCredentialRepoProvider;
    this.logoutRepoProvider = logoutRepoProvider;
    this.tutuIdAccountManagerProvider = tutuIdAccountManagerProvider;
    this.tutuIdCoreAnalyticsProvider = tutuIdCoreAnalyticsProvider;
    this.coreConfigProvider = coreConfigProvider;
  }

  @Override
  public LogoutFlowDelegateImpl get() {
    // Arguments in order: credential repository, logout repository, account manager, analytics,
    // config. The order must match newInstance and the delegate's constructor.
    return newInstance(currentAccountCredentialRepoProvider.get(), logoutRepoProvider.get(), tutuIdAccountManagerProvider.get(), tutuIdCoreAnalyticsProvider.get(), coreConfigProvider.get());
  }

  /**
   * Static creation entry point that forwards five javax.inject.Provider values to the constructor
   * unchanged.
   */
  public static LogoutFlowDelegateImpl_Factory create(javax.inject.Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider, javax.inject.Provider<LogoutRepo> logoutRepoProvider, javax.inject.Provider<TutuIdAccountManager> tutuIdAccountManagerProvider, javax.inject.Provider<TutuIdCoreAnalytics> tutuIdCoreAnalyticsProvider, javax.inject.Provider<TutuIdCoreConfig> coreConfigProvider) {
    return new LogoutFlowDelegateImpl_Factory(currentAccountCredentialRepoProvider, logoutRepoProvider, tutuIdAccountManagerProvider, tutuIdCoreAnalyticsProvider, coreConfigProvider);
  }

  /**
   * Builds the delegate directly from dependencies the caller already has, without any provider.
   */
  public static LogoutFlowDelegateImpl newInstance(CurrentAccountCredentialRepo currentAccountCredentialRepo, LogoutRepo logoutRepo, TutuIdAccountManager tutuIdAccountManager, TutuIdCoreAnalytics tutuIdCoreAnalytics, TutuIdCoreConfig coreConfig) {
    return new LogoutFlowDelegateImpl(currentAccountCredentialRepo, logoutRepo, tutuIdAccountManager, tutuIdCoreAnalytics, coreConfig);
  }
}
