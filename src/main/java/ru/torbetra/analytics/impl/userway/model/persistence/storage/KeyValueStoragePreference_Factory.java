/*
 * Supplies KeyValueStoragePreference objects to Dagger: every get() asks the held provider for a
 * Context and passes it to the constructor, so nothing is cached here and each call builds a new
 * instance.
 */
package ru.torbetra.analytics.impl.userway.model.persistence.storage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyValueStoragePreference_Factory implements Factory<KeyValueStoragePreference> {
  private final Provider<Context> contextProvider;

  public KeyValueStoragePreference_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public KeyValueStoragePreference get() {
    return newInstance(contextProvider.get());
  }

  public static KeyValueStoragePreference_Factory create(Provider<Context> contextProvider) {
    return new KeyValueStoragePreference_Factory(contextProvider);
  }

  public static KeyValueStoragePreference newInstance(Context context) {
    return new KeyValueStoragePreference(context);
  }
}
