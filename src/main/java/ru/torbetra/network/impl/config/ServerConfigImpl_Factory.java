/*
 * Builds ServerConfigImpl from a SharedPreferences and a CustomServerEndpoints, each resolved from
 * its own provider on every get() call. create wraps the two providers for wiring, and newInstance
 * takes values that are already resolved.
 */
package ru.torbetra.network.impl.config;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerConfigImpl_Factory implements Factory<ServerConfigImpl> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<CustomServerEndpoints> customEndpointsProvider;

  public ServerConfigImpl_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<CustomServerEndpoints> customEndpointsProvider) {
    this.preferencesProvider = preferencesProvider;
    this.customEndpointsProvider = customEndpointsProvider;
  }

  @Override
  public ServerConfigImpl get() {
    // Java evaluates arguments left to right, so preferencesProvider.get() runs before
    // customEndpointsProvider.get(). Each call builds a new ServerConfigImpl.
    return newInstance(preferencesProvider.get(), customEndpointsProvider.get());
  }

  public static ServerConfigImpl_Factory create(Provider<SharedPreferences> preferencesProvider,
      Provider<CustomServerEndpoints> customEndpointsProvider) {
    return new ServerConfigImpl_Factory(preferencesProvider, customEndpointsProvider);
  }

  public static ServerConfigImpl newInstance(SharedPreferences preferences,
      CustomServerEndpoints customEndpoints) {
    return new ServerConfigImpl(preferences, customEndpoints);
  }
}
