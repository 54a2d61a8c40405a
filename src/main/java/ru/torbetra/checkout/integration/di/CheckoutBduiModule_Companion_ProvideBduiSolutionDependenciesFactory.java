/*
 * Dagger Factory that builds BduiSolutionDependencies from six inputs: an Android Context,
 * Analytics, an OkHttpClient, a LocaleProvider, a BduiSolutionIO and a SystemSettingsManager. The
 * component calls create() with one provider per input and keeps the factory. Each get() resolves
 * all six providers and hands the values to the static provideBduiSolutionDependencies(). That
 * method forwards them to CheckoutBduiModule.Companion and rejects a null result.
 */
package ru.torbetra.checkout.integration.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.bdui.solution.BduiSolutionDependencies;
import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.manager.SystemSettingsManager;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class CheckoutBduiModule_Companion_ProvideBduiSolutionDependenciesFactory implements Factory<BduiSolutionDependencies> {
  private final Provider<Context> contextProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Although named localeProvider, this field holds a javax.inject Provider of LocaleProvider; its
   * get() yields the LocaleProvider instance.
   */
  private final Provider<LocaleProvider> localeProvider;

  private final Provider<BduiSolutionIO> bduiSolutionIOProvider;

  private final Provider<SystemSettingsManager> systemSettingsManagerProvider;

  public CheckoutBduiModule_Companion_ProvideBduiSolutionDependenciesFactory(
      Provider<Context> contextProvider, Provider<Analytics> analyticsProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<LocaleProvider> localeProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider,
      Provider<SystemSettingsManager> systemSettingsManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.localeProvider = localeProvider;
    this.bduiSolutionIOProvider = bduiSolutionIOProvider;
    this.systemSettingsManagerProvider = systemSettingsManagerProvider;
  }

  @Override
  public BduiSolutionDependencies get() {
    // Providers are resolved left to right, in the module method's parameter order. If any
    // provider throws, the remaining ones are not resolved and no dependencies object is built.
    // Every call repeats all six lookups.
    return provideBduiSolutionDependencies(contextProvider.get(), analyticsProvider.get(), okHttpClientProvider.get(), localeProvider.get(), bduiSolutionIOProvider.get(), systemSettingsManagerProvider.get());
  }

  public static CheckoutBduiModule_Companion_ProvideBduiSolutionDependenciesFactory create(
      Provider<Context> contextProvider, Provider<Analytics> analyticsProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<LocaleProvider> localeProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider,
      Provider<SystemSettingsManager> systemSettingsManagerProvider) {
    return new CheckoutBduiModule_Companion_ProvideBduiSolutionDependenciesFactory(contextProvider, analyticsProvider, okHttpClientProvider, localeProvider, bduiSolutionIOProvider, systemSettingsManagerProvider);
  }

  /**
   * Static form for callers that already hold the six values. The argument order must match the
   * module method's parameters.
   */
  public static BduiSolutionDependencies provideBduiSolutionDependencies(Context context,
      Analytics analytics, OkHttpClient okHttpClient, LocaleProvider localeProvider,
      BduiSolutionIO bduiSolutionIO, SystemSettingsManager systemSettingsManager) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CheckoutBduiModule.Companion.provideBduiSolutionDependencies(context, analytics, okHttpClient, localeProvider, bduiSolutionIO, systemSettingsManager));
  }
}
