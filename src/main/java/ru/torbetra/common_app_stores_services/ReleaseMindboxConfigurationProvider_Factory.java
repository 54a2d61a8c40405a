/*
 * Dagger factory for ReleaseMindboxConfigurationProvider: each get() reads every provider and builds a new instance.
 */
package ru.torbetra.common_app_stores_services;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies ReleaseMindboxConfigurationProvider from the application context, and each get() builds
 * a new instance, so results share nothing but the context.
 */
public final class ReleaseMindboxConfigurationProvider_Factory implements Factory<ReleaseMindboxConfigurationProvider> {
  private final Provider<Context> appContextProvider;

  public ReleaseMindboxConfigurationProvider_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ReleaseMindboxConfigurationProvider get() {
    return newInstance(appContextProvider.get());
  }

  /**
   * create wraps the provider without reading it, and the context is fetched at each get().
   */
  public static ReleaseMindboxConfigurationProvider_Factory create(Provider<Context> appContextProvider) {
    return new ReleaseMindboxConfigurationProvider_Factory(appContextProvider);
  }

  /**
   * newInstance builds from a context already in hand, without going through a provider.
   */
  public static ReleaseMindboxConfigurationProvider newInstance(Context appContext) {
    return new ReleaseMindboxConfigurationProvider(appContext);
  }
}
