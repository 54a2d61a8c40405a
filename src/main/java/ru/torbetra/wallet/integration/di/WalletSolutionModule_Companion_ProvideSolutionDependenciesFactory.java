/*
 * Adapts WalletSolutionModule.Companion.provideSolutionDependencies to Dagger's Factory contract.
 * It holds six providers and, on get, resolves each one and passes the results to the module
 * method. It adds no caching of its own; the component wraps it in DoubleCheck when one shared
 * bundle is wanted.
 */
package ru.torbetra.wallet.integration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.ClipboardProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.provider.SystemTimeProvider;
import ru.torbetra.wallet.solution.WalletSolutionDependencies;
import ru.torbetra.wallet.solution.WalletSolutionIO;
import ru.torbetra.wallet.solution.ui.auth.view.external.AuthScreenProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WalletSolutionModule_Companion_ProvideSolutionDependenciesFactory implements Factory<WalletSolutionDependencies> {
  private final Provider<LocaleProvider> localeProvider;

  private final Provider<SystemTimeProvider> systemTimeProvider;

  private final Provider<ClipboardProvider> clipboardProvider;

  // Typed as the AuthScreenProvider interface, so any provider whose values implement it can be
  // supplied, including the AuthScreenProviderImpl one from the component.
  private final Provider<AuthScreenProvider> authScreenProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<WalletSolutionIO> ioProvider;

  public WalletSolutionModule_Companion_ProvideSolutionDependenciesFactory(
      Provider<LocaleProvider> localeProvider, Provider<SystemTimeProvider> systemTimeProvider,
      Provider<ClipboardProvider> clipboardProvider,
      Provider<AuthScreenProvider> authScreenProvider, Provider<Analytics> analyticsProvider,
      Provider<WalletSolutionIO> ioProvider) {
    this.localeProvider = localeProvider;
    this.systemTimeProvider = systemTimeProvider;
    this.clipboardProvider = clipboardProvider;
    this.authScreenProvider = authScreenProvider;
    this.analyticsProvider = analyticsProvider;
    this.ioProvider = ioProvider;
  }

  @Override
  public WalletSolutionDependencies get() {
    // Resolves the inputs left to right, from locale through IO, on every call. Any provider that
    // throws aborts the call before the module method runs.
    return provideSolutionDependencies(localeProvider.get(), systemTimeProvider.get(), clipboardProvider.get(), authScreenProvider.get(), analyticsProvider.get(), ioProvider.get());
  }

  public static WalletSolutionModule_Companion_ProvideSolutionDependenciesFactory create(
      Provider<LocaleProvider> localeProvider, Provider<SystemTimeProvider> systemTimeProvider,
      Provider<ClipboardProvider> clipboardProvider,
      Provider<AuthScreenProvider> authScreenProvider, Provider<Analytics> analyticsProvider,
      Provider<WalletSolutionIO> ioProvider) {
    // Only stores the providers; nothing is resolved until get.
    return new WalletSolutionModule_Companion_ProvideSolutionDependenciesFactory(localeProvider, systemTimeProvider, clipboardProvider, authScreenProvider, analyticsProvider, ioProvider);
  }

  public static WalletSolutionDependencies provideSolutionDependencies(LocaleProvider localeProvider,
      SystemTimeProvider systemTimeProvider, ClipboardProvider clipboardProvider,
      AuthScreenProvider authScreenProvider, Analytics analytics, WalletSolutionIO io) {
    // Throws NullPointerException if the module method returns null, so callers can rely on a
    // non-null WalletSolutionDependencies.
    return Preconditions.checkNotNullFromProvides(WalletSolutionModule.Companion.provideSolutionDependencies(localeProvider, systemTimeProvider, clipboardProvider, authScreenProvider, analytics, io));
  }
}
