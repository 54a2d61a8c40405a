/*
 * Supplies CustomServerEndpoints from a SharedPreferences provider. get() resolves the preferences
 * on each call and builds a new endpoints object through newInstance, which callers that already
 * hold preferences can also call directly.
 */
package ru.torbetra.network.impl.config;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomServerEndpoints_Factory implements Factory<CustomServerEndpoints> {
  private final Provider<SharedPreferences> preferencesProvider;

  public CustomServerEndpoints_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CustomServerEndpoints get() {
    // Nothing is cached here, so two get() calls return two distinct CustomServerEndpoints.
    return newInstance(preferencesProvider.get());
  }

  public static CustomServerEndpoints_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new CustomServerEndpoints_Factory(preferencesProvider);
  }

  public static CustomServerEndpoints newInstance(SharedPreferences preferences) {
    return new CustomServerEndpoints(preferences);
  }
}
