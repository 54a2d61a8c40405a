/*
 * Builds BduiSolutionDependencies from six inputs: the Android Context, Analytics, OkHttpClient,
 * LocaleProvider, BduiSolutionIO and SystemSettingsManager. Each input is held as a provider and
 * resolved only inside get(), then passed to
 * ChatBduiModule.INSTANCE.provideBduiSolutionDependencies. Nothing is cached, so each get()
 * resolves all six providers and asks the module for a fresh result. The static
 * provideBduiSolutionDependencies lets code that already holds the six values skip the providers
 * entirely.
 */
package ru.torbetra.chat.di.main;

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

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChatBduiModule_ProvideBduiSolutionDependenciesFactory implements Factory<BduiSolutionDependencies> {
  private final Provider<Context> contextProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<BduiSolutionIO> bduiSolutionIOProvider;

  private final Provider<SystemSettingsManager> systemSettingsManagerProvider;

  // Only stores the providers. None is invoked until get(), so building this factory has no side
  // effects on its inputs.
  public ChatBduiModule_ProvideBduiSolutionDependenciesFactory(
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
    // Providers are resolved left to right in the module method's parameter order. An exception
    // from one stops the remaining ones and no dependencies object is produced.
    return provideBduiSolutionDependencies(contextProvider.get(), analyticsProvider.get(), okHttpClientProvider.get(), localeProvider.get(), bduiSolutionIOProvider.get(), systemSettingsManagerProvider.get());
  }

  public static ChatBduiModule_ProvideBduiSolutionDependenciesFactory create(
      Provider<Context> contextProvider, Provider<Analytics> analyticsProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<LocaleProvider> localeProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider,
      Provider<SystemSettingsManager> systemSettingsManagerProvider) {
    return new ChatBduiModule_ProvideBduiSolutionDependenciesFactory(contextProvider, analyticsProvider, okHttpClientProvider, localeProvider, bduiSolutionIOProvider, systemSettingsManagerProvider);
  }

  public static BduiSolutionDependencies provideBduiSolutionDependencies(Context context,
      Analytics analytics, OkHttpClient okHttpClient, LocaleProvider localeProvider,
      BduiSolutionIO bduiSolutionIO, SystemSettingsManager systemSettingsManager) {
    // A null return from the module method is rejected here rather than handed to consumers of
    // BduiSolutionDependencies.
    return Preconditions.checkNotNullFromProvides(ChatBduiModule.INSTANCE.provideBduiSolutionDependencies(context, analytics, okHttpClient, localeProvider, bduiSolutionIO, systemSettingsManager));
  }
}
