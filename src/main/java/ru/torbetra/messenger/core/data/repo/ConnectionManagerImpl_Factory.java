/*
 * Produces ConnectionManagerImpl objects from a MessengerDataSource, a ConnectionStatusMapper and
 * a ConnectionCoroutineScope. get() resolves the three providers and forwards them through
 * newInstance, so each call builds a new manager. The factory holds only the providers and keeps
 * no other state.
 */
package ru.torbetra.messenger.core.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.messenger.core.data.api.MessengerDataSource;
import ru.torbetra.messenger.core.data.mapper.response.ConnectionStatusMapper;
import ru.torbetra.messenger.utils.ConnectionCoroutineScope;

public final class ConnectionManagerImpl_Factory implements Factory<ConnectionManagerImpl> {
  private final Provider<MessengerDataSource> messengerApiProvider;

  private final Provider<ConnectionStatusMapper> connectionStatusMapperProvider;

  /**
   * The scope comes from a provider like the other dependencies, so whether managers built by
   * repeated get() calls share one scope depends on that provider.
   */
  private final Provider<ConnectionCoroutineScope> connectionScopeProvider;

  public ConnectionManagerImpl_Factory(Provider<MessengerDataSource> messengerApiProvider,
      Provider<ConnectionStatusMapper> connectionStatusMapperProvider,
      Provider<ConnectionCoroutineScope> connectionScopeProvider) {
    this.messengerApiProvider = messengerApiProvider;
    this.connectionStatusMapperProvider = connectionStatusMapperProvider;
    this.connectionScopeProvider = connectionScopeProvider;
  }

  @Override
  public ConnectionManagerImpl get() {
    return newInstance(messengerApiProvider.get(), connectionStatusMapperProvider.get(), connectionScopeProvider.get());
  }

  public static ConnectionManagerImpl_Factory create(
      Provider<MessengerDataSource> messengerApiProvider,
      Provider<ConnectionStatusMapper> connectionStatusMapperProvider,
      Provider<ConnectionCoroutineScope> connectionScopeProvider) {
    return new ConnectionManagerImpl_Factory(messengerApiProvider, connectionStatusMapperProvider, connectionScopeProvider);
  }

  /**
   * This is the direct construction path used by get(); the arguments go to the constructor in the
   * same order.
   */
  public static ConnectionManagerImpl newInstance(MessengerDataSource messengerApi,
      ConnectionStatusMapper connectionStatusMapper, ConnectionCoroutineScope connectionScope) {
    return new ConnectionManagerImpl(messengerApi, connectionStatusMapper, connectionScope);
  }
}
