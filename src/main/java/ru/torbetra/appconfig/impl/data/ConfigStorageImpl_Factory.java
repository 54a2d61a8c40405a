/*
 * Builds ConfigStorageImpl objects for Dagger from a SharedPreferences provider. get() resolves
 * the provider and passes the result to newInstance(), which calls the constructor.
 */
package ru.torbetra.appconfig.impl.data;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigStorageImpl_Factory implements Factory<ConfigStorageImpl> {
  private final Provider<SharedPreferences> prefsProvider;

  public ConfigStorageImpl_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ConfigStorageImpl get() {
    // The provider is queried on every get(), so each call yields a new ConfigStorageImpl; whether
    // the preferences object is shared depends on that provider's scope.
    return newInstance(prefsProvider.get());
  }

  public static ConfigStorageImpl_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new ConfigStorageImpl_Factory(prefsProvider);
  }

  public static ConfigStorageImpl newInstance(SharedPreferences prefs) {
    return new ConfigStorageImpl(prefs);
  }
}
