/*
 * Creates SplashTelemetry from providers of a context, app preferences, application info and
 * dispatchers. get resolves all four in argument order and constructs a new instance, so callers
 * that need a single telemetry must cache it themselves; the splash component does this with
 * DoubleCheck.
 */
package ru.torbetra.splash;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.core.data.AppPreferences;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class SplashTelemetry_Factory implements Factory<SplashTelemetry> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ApplicationInfoProvider> applicationInfoProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public SplashTelemetry_Factory(Provider<Context> contextProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.applicationInfoProvider = applicationInfoProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SplashTelemetry get() {
    // Each call returns a new SplashTelemetry and calls get on every provider again. Adapter
    // providers in the splash component query the dependencies anew each time.
    return newInstance(contextProvider.get(), appPreferencesProvider.get(), applicationInfoProvider.get(), dispatchersProvider.get());
  }

  public static SplashTelemetry_Factory create(Provider<Context> contextProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new SplashTelemetry_Factory(contextProvider, appPreferencesProvider, applicationInfoProvider, dispatchersProvider);
  }

  /**
   * Lets callers that already hold the four values construct telemetry directly, without
   * providers.
   */
  public static SplashTelemetry newInstance(Context context, AppPreferences appPreferences,
      ApplicationInfoProvider applicationInfoProvider,
      DispatchersProvider dispatchersProvider) {
    return new SplashTelemetry(context, appPreferences, applicationInfoProvider, dispatchersProvider);
  }
}
