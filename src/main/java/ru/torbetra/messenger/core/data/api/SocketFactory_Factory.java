/*
 * Supplies SocketFactory objects to Dagger from an AuthDataProvider, a BaseUrlProvider and a
 * MessengerSolutionConfig, each read from its provider. get resolves all three and forwards them
 * to newInstance. Code that already holds the instances can call newInstance directly and skip the
 * providers.
 */
package ru.torbetra.messenger.core.data.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.AuthDataProvider;
import ru.torbetra.messenger.core.data.source.BaseUrlProvider;
import ru.torbetra.messenger.solution.MessengerSolutionConfig;

public final class SocketFactory_Factory implements Factory<SocketFactory> {
  private final Provider<AuthDataProvider> authDataProvider;

  /**
   * This field holds a Provider of BaseUrlProvider. It goes to newInstance as the second argument,
   * after the auth provider and before the config.
   */
  private final Provider<BaseUrlProvider> baseSocketUrlProvider;

  private final Provider<MessengerSolutionConfig> messengerConfigProvider;

  public SocketFactory_Factory(Provider<AuthDataProvider> authDataProvider,
      Provider<BaseUrlProvider> baseSocketUrlProvider,
      Provider<MessengerSolutionConfig> messengerConfigProvider) {
    this.authDataProvider = authDataProvider;
    this.baseSocketUrlProvider = baseSocketUrlProvider;
    this.messengerConfigProvider = messengerConfigProvider;
  }

  @Override
  public SocketFactory get() {
    // The providers are read in constructor order: auth, base URL, then config. A new
    // SocketFactory is built on every call, and none is cached here.
    return newInstance(authDataProvider.get(), baseSocketUrlProvider.get(), messengerConfigProvider.get());
  }

  public static SocketFactory_Factory create(Provider<AuthDataProvider> authDataProvider,
      Provider<BaseUrlProvider> baseSocketUrlProvider,
      Provider<MessengerSolutionConfig> messengerConfigProvider) {
    return new SocketFactory_Factory(authDataProvider, baseSocketUrlProvider, messengerConfigProvider);
  }

  public static SocketFactory newInstance(AuthDataProvider authDataProvider,
      BaseUrlProvider baseSocketUrlProvider, MessengerSolutionConfig messengerConfig) {
    return new SocketFactory(authDataProvider, baseSocketUrlProvider, messengerConfig);
  }
}
