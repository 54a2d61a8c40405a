/*
 * Dagger factory for ConnectionCoroutineScope: get() resolves a DispatchersProvider through the
 * stored Provider and passes it to newInstance, which calls the constructor directly.
 */
package ru.torbetra.messenger.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class ConnectionCoroutineScope_Factory implements Factory<ConnectionCoroutineScope> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  public ConnectionCoroutineScope_Factory(Provider<DispatchersProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ConnectionCoroutineScope get() {
    // Each call builds a fresh scope, because this factory keeps no cached instance.
    return newInstance(dispatchersProvider.get());
  }

  public static ConnectionCoroutineScope_Factory create(
      Provider<DispatchersProvider> dispatchersProvider) {
    return new ConnectionCoroutineScope_Factory(dispatchersProvider);
  }

  public static ConnectionCoroutineScope newInstance(DispatchersProvider dispatchersProvider) {
    return new ConnectionCoroutineScope(dispatchersProvider);
  }
}
