/*
 * Builds BduiSolutionDependencies for Dagger from seven injected inputs: Android context,
 * analytics, HTTP client, locale, BDUI IO, server type and system settings. Each provider is
 * stored at construction and resolved on every get(). The values then go to the
 * UserSpaceBduiModule companion method, whose result must not be null. The BduiSolutionIO input
 * has the same type that the IO factory in this package provides.
 */
package ru.torbetra.userspace.integration.di;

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
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;

public final class UserSpaceBduiModule_Companion_ProvideBduiSolutionDependenciesFactory implements Factory<BduiSolutionDependencies> {
  /**
   * Providers are kept instead of values, so nothing is resolved until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<BduiSolutionIO> bduiSolutionIOProvider;

  private final Provider<ServerTypeProvider> serverTypeProvider;

  private final Provider<SystemSettingsManager> systemSettingsManagerProvider;

  public UserSpaceBduiModule_Companion_ProvideBduiSolutionDependenciesFactory(
      Provider<Context> contextProvider, Provider<Analytics> analyticsProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<LocaleProvider> localeProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider,
      Provider<ServerTypeProvider> serverTypeProvider,
      Provider<SystemSettingsManager> systemSettingsManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.localeProvider = localeProvider;
    this.bduiSolutionIOProvider = bduiSolutionIOProvider;
    this.serverTypeProvider = serverTypeProvider;
    this.systemSettingsManagerProvider = systemSettingsManagerProvider;
  }

  @Override
  public BduiSolutionDependencies get() {
    // Resolves all seven providers again on each call, in parameter order, and caches nothing, so
    // two calls run the companion method twice. A provider that throws stops the build before the
    // module is reached.
    return provideBduiSolutionDependencies(contextProvider.get(), analyticsProvider.get(), okHttpClientProvider.get(), localeProvider.get(), bduiSolutionIOProvider.get(), serverTypeProvider.get(), systemSettingsManagerProvider.get());
  }

  public static UserSpaceBduiModule_Companion_ProvideBduiSolutionDependenciesFactory create(
      Provider<Context> contextProvider, Provider<Analytics> analyticsProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<LocaleProvider> localeProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider,
      Provider<ServerTypeProvider> serverTypeProvider,
      Provider<SystemSettingsManager> systemSettingsManagerProvider) {
    // Wraps the providers without calling any of them.
    return new UserSpaceBduiModule_Companion_ProvideBduiSolutionDependenciesFactory(contextProvider, analyticsProvider, okHttpClientProvider, localeProvider, bduiSolutionIOProvider, serverTypeProvider, systemSettingsManagerProvider);
  }

  public static BduiSolutionDependencies provideBduiSolutionDependencies(Context context,
      Analytics analytics, OkHttpClient okHttpClient, LocaleProvider localeProvider,
      BduiSolutionIO bduiSolutionIO, ServerTypeProvider serverTypeProvider,
      SystemSettingsManager systemSettingsManager) {
    // Throws NullPointerException if the companion method returns null, so a missing binding fails
    // here and not later in a consumer.
    return Preconditions.checkNotNullFromProvides(UserSpaceBduiModule.Companion.provideBduiSolutionDependencies(context, analytics, okHttpClient, localeProvider, bduiSolutionIO, serverTypeProvider, systemSettingsManager));
  }
}
