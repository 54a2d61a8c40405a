/*
 * Dagger factory that takes a Context from its provider to build a NetworkConnectionProvider;
 * create wraps the provider and newInstance calls the constructor.
 */
package ru.torbetra.analytics.impl.userway.utils.provider.connection;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkConnectionProvider_Factory implements Factory<NetworkConnectionProvider> {
  private final Provider<Context> contextProvider;

  public NetworkConnectionProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectionProvider get() {
    // Each call builds a new receiver; this factory itself does not cache the result.
    return newInstance(contextProvider.get());
  }

  public static NetworkConnectionProvider_Factory create(Provider<Context> contextProvider) {
    return new NetworkConnectionProvider_Factory(contextProvider);
  }

  public static NetworkConnectionProvider newInstance(Context context) {
    return new NetworkConnectionProvider(context);
  }
}
