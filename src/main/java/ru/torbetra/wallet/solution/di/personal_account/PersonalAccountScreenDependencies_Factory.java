/*
 * Produces PersonalAccountScreenDependencies from eight separately supplied providers. The
 * constructor and create only store them, so nothing is resolved until get. get calls each
 * provider once, in declaration order, and passes the values to newInstance. Because there is no
 * caching, each get builds a new dependencies object from the providers' current results. A
 * provider that throws stops construction before the object exists.
 */
package ru.torbetra.wallet.solution.di.personal_account;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.analytics.AnalyticsScope;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.provider.SystemTimeProvider;
import ru.torbetra.wallet.core.domain.repo.WalletAccountRepo;
import ru.torbetra.wallet.solution.WalletSolutionConfig;
import ru.torbetra.wallet.solution.ui.personal_account.intent.PersonalAccountScreenIO;

public final class PersonalAccountScreenDependencies_Factory
    implements Factory<PersonalAccountScreenDependencies> {
  private final Provider<WalletSolutionConfig> solutionConfigProvider;

  private final Provider<PersonalAccountScreenIO> ioProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AnalyticsScope> analyticsScopeProvider;

  private final Provider<WalletAccountRepo> walletAccountRepoProvider;

  /**
   * Holds a Provider of LocaleProvider, and the two fields below follow the same pattern. So
   * localeProvider.get() yields a LocaleProvider, not a locale, and dispatchersProvider.get()
   * yields a DispatchersProvider.
   */
  private final Provider<LocaleProvider> localeProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<SystemTimeProvider> systemTimeProvider;

  /**
   * Only stores the providers without calling any of them, so a factory can be built even before
   * the provided values can be produced.
   */
  public PersonalAccountScreenDependencies_Factory(
      Provider<WalletSolutionConfig> solutionConfigProvider,
      Provider<PersonalAccountScreenIO> ioProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AnalyticsScope> analyticsScopeProvider,
      Provider<WalletAccountRepo> walletAccountRepoProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<SystemTimeProvider> systemTimeProvider) {
    this.solutionConfigProvider = solutionConfigProvider;
    this.ioProvider = ioProvider;
    this.analyticsProvider = analyticsProvider;
    this.analyticsScopeProvider = analyticsScopeProvider;
    this.walletAccountRepoProvider = walletAccountRepoProvider;
    this.localeProvider = localeProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.systemTimeProvider = systemTimeProvider;
  }

  /**
   * Resolves all eight providers on every call. Java evaluates arguments left to right, so any
   * side effects of the providers happen with the config first and system time last. Two calls
   * produce two distinct dependencies objects.
   */
  @Override
  public PersonalAccountScreenDependencies get() {
    return newInstance(
        solutionConfigProvider.get(),
        ioProvider.get(),
        analyticsProvider.get(),
        analyticsScopeProvider.get(),
        walletAccountRepoProvider.get(),
        localeProvider.get(),
        dispatchersProvider.get(),
        systemTimeProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same positional order. The eight parameter
   * types all differ, so arguments passed in the wrong order fail to compile rather than being
   * swapped silently.
   */
  public static PersonalAccountScreenDependencies_Factory create(
      Provider<WalletSolutionConfig> solutionConfigProvider,
      Provider<PersonalAccountScreenIO> ioProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AnalyticsScope> analyticsScopeProvider,
      Provider<WalletAccountRepo> walletAccountRepoProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<SystemTimeProvider> systemTimeProvider) {
    return new PersonalAccountScreenDependencies_Factory(
        solutionConfigProvider,
        ioProvider,
        analyticsProvider,
        analyticsScopeProvider,
        walletAccountRepoProvider,
        localeProvider,
        dispatchersProvider,
        systemTimeProvider);
  }

  /**
   * Direct construction path for callers that already hold the values. The eight arguments go to
   * the PersonalAccountScreenDependencies constructor in the same order, with no null checks here.
   */
  public static PersonalAccountScreenDependencies newInstance(
      WalletSolutionConfig solutionConfig,
      PersonalAccountScreenIO io,
      Analytics analytics,
      AnalyticsScope analyticsScope,
      WalletAccountRepo walletAccountRepo,
      LocaleProvider localeProvider,
      DispatchersProvider dispatchersProvider,
      SystemTimeProvider systemTimeProvider) {
    return new PersonalAccountScreenDependencies(
        solutionConfig,
        io,
        analytics,
        analyticsScope,
        walletAccountRepo,
        localeProvider,
        dispatchersProvider,
        systemTimeProvider);
  }
}
