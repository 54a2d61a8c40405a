/*
 * Assembles a `BduiSolutionDependencies` from six inputs: `Context`, `LocaleProvider`,
 * `OkHttpClientFactory`, `BduiSolutionIO`, `Analytics` and `SystemSettingsManager`. It resolves
 * each provider and passes the values to `OrdersBduiModule.INSTANCE`. Its output type is the one
 * the `BduiRepo` factory takes through its dependencies provider. The static
 * `provideOrdersBduiSolutionDependencies` lets code that already holds the six values call the
 * module directly, still with the non-null check.
 */
package ru.torbetra.orders.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.bdui.solution.BduiSolutionDependencies;
import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.manager.SystemSettingsManager;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.network.api.http.OkHttpClientFactory;

public final class OrdersBduiModule_ProvideOrdersBduiSolutionDependenciesFactory implements Factory<BduiSolutionDependencies> {
  private final Provider<Context> contextProvider;

  private final Provider<LocaleProvider> localeProvider;

  /**
   * Supplies an `OkHttpClientFactory`, not a client; the module receives that factory as its
   * `okHttpClient` argument.
   */
  private final Provider<OkHttpClientFactory> okHttpClientProvider;

  private final Provider<BduiSolutionIO> bduiSolutionIOProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SystemSettingsManager> systemSettingsManagerProvider;

  public OrdersBduiModule_ProvideOrdersBduiSolutionDependenciesFactory(
      Provider<Context> contextProvider, Provider<LocaleProvider> localeProvider,
      Provider<OkHttpClientFactory> okHttpClientProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider, Provider<Analytics> analyticsProvider,
      Provider<SystemSettingsManager> systemSettingsManagerProvider) {
    this.contextProvider = contextProvider;
    this.localeProvider = localeProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.bduiSolutionIOProvider = bduiSolutionIOProvider;
    this.analyticsProvider = analyticsProvider;
    this.systemSettingsManagerProvider = systemSettingsManagerProvider;
  }

  @Override
  public BduiSolutionDependencies get() {
    // All six providers are resolved in constructor order on every call. If one throws, the later
    // ones are not asked and no dependencies object is built.
    return provideOrdersBduiSolutionDependencies(contextProvider.get(), localeProvider.get(), okHttpClientProvider.get(), bduiSolutionIOProvider.get(), analyticsProvider.get(), systemSettingsManagerProvider.get());
  }

  public static OrdersBduiModule_ProvideOrdersBduiSolutionDependenciesFactory create(
      Provider<Context> contextProvider, Provider<LocaleProvider> localeProvider,
      Provider<OkHttpClientFactory> okHttpClientProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider, Provider<Analytics> analyticsProvider,
      Provider<SystemSettingsManager> systemSettingsManagerProvider) {
    return new OrdersBduiModule_ProvideOrdersBduiSolutionDependenciesFactory(contextProvider, localeProvider, okHttpClientProvider, bduiSolutionIOProvider, analyticsProvider, systemSettingsManagerProvider);
  }

  public static BduiSolutionDependencies provideOrdersBduiSolutionDependencies(Context context,
      LocaleProvider localeProvider, OkHttpClientFactory okHttpClient,
      BduiSolutionIO bduiSolutionIO, Analytics analytics,
      SystemSettingsManager systemSettingsManager) {
    // A null from the module becomes a `NullPointerException` here rather than reaching consumers.
    return Preconditions.checkNotNullFromProvides(OrdersBduiModule.INSTANCE.provideOrdersBduiSolutionDependencies(context, localeProvider, okHttpClient, bduiSolutionIO, analytics, systemSettingsManager));
  }
}
