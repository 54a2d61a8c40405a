/*
 * Builds AnonymousTopUpScreenDependencies, the bundle of nine objects that the anonymous top-up
 * screen component reads its outside dependencies from. Each get() pulls one value from each of
 * the nine providers and passes them to newInstance, which calls the bundle's constructor
 * directly. The factory is unscoped: two get() calls give two separate bundles, and every provider
 * is asked again each time. The public constructor and create do the same wiring, while
 * newInstance skips providers for callers that already hold the values.
 */
package ru.torbetra.wallet.solution.di.anonymous_top_up;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.analytics.AnalyticsScope;
import ru.torbetra.foundation.solution.provider.ClipboardProvider;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.wallet.core.domain.repo.WalletPaymentRepo;
import ru.torbetra.wallet.core.domain.repo.WalletScreenRepo;
import ru.torbetra.wallet.solution.WalletSolutionConfig;
import ru.torbetra.wallet.solution.ui.anonymous_top_up.intent.AnonymousTopUpScreenIO;

public final class AnonymousTopUpScreenDependencies_Factory implements Factory<AnonymousTopUpScreenDependencies> {
  /**
   * All nine fields are providers rather than values, so building this factory resolves nothing;
   * each is read only inside get().
   */
  private final Provider<WalletSolutionConfig> solutionConfigProvider;

  private final Provider<AnonymousTopUpScreenIO> ioProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AnalyticsScope> analyticsScopeProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<ClipboardProvider> clipboardProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<WalletScreenRepo> screenRepoProvider;

  private final Provider<WalletPaymentRepo> paymentRepoProvider;

  public AnonymousTopUpScreenDependencies_Factory(
      Provider<WalletSolutionConfig> solutionConfigProvider,
      Provider<AnonymousTopUpScreenIO> ioProvider, Provider<Analytics> analyticsProvider,
      Provider<AnalyticsScope> analyticsScopeProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<ClipboardProvider> clipboardProvider,
      Provider<LocaleProvider> localeProvider, Provider<WalletScreenRepo> screenRepoProvider,
      Provider<WalletPaymentRepo> paymentRepoProvider) {
    this.solutionConfigProvider = solutionConfigProvider;
    this.ioProvider = ioProvider;
    this.analyticsProvider = analyticsProvider;
    this.analyticsScopeProvider = analyticsScopeProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.clipboardProvider = clipboardProvider;
    this.localeProvider = localeProvider;
    this.screenRepoProvider = screenRepoProvider;
    this.paymentRepoProvider = paymentRepoProvider;
  }

  @Override
  public AnonymousTopUpScreenDependencies get() {
    // Providers are read in parameter order, solution config first and payment repo last. If any
    // of them throws, the ones after it are not asked and no bundle is built.
    return newInstance(solutionConfigProvider.get(), ioProvider.get(), analyticsProvider.get(), analyticsScopeProvider.get(), dispatchersProvider.get(), clipboardProvider.get(), localeProvider.get(), screenRepoProvider.get(), paymentRepoProvider.get());
  }

  /**
   * Same result as calling the constructor, taking the providers in the same order; it lets
   * callers obtain the factory through a static method.
   */
  public static AnonymousTopUpScreenDependencies_Factory create(
      Provider<WalletSolutionConfig> solutionConfigProvider,
      Provider<AnonymousTopUpScreenIO> ioProvider, Provider<Analytics> analyticsProvider,
      Provider<AnalyticsScope> analyticsScopeProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<ClipboardProvider> clipboardProvider,
      Provider<LocaleProvider> localeProvider, Provider<WalletScreenRepo> screenRepoProvider,
      Provider<WalletPaymentRepo> paymentRepoProvider) {
    return new AnonymousTopUpScreenDependencies_Factory(solutionConfigProvider, ioProvider, analyticsProvider, analyticsScopeProvider, dispatchersProvider, clipboardProvider, localeProvider, screenRepoProvider, paymentRepoProvider);
  }

  /**
   * The parameter order must match the constructor of AnonymousTopUpScreenDependencies. All nine
   * types differ, so a misordered call fails to compile instead of silently swapping values. This
   * method does no null checks of its own.
   */
  public static AnonymousTopUpScreenDependencies newInstance(
      WalletSolutionConfig solutionConfig, AnonymousTopUpScreenIO io, Analytics analytics,
      AnalyticsScope analyticsScope, DispatchersProvider dispatchers, ClipboardProvider clipboard,
      LocaleProvider localeProvider, WalletScreenRepo screenRepo, WalletPaymentRepo paymentRepo) {
    return new AnonymousTopUpScreenDependencies(solutionConfig, io, analytics, analyticsScope, dispatchers, clipboard, localeProvider, screenRepo, paymentRepo);
  }
}
