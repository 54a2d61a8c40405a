/*
 * Dagger factory of BaseUrlProviderImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.datasource.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.ServerProvider;
import ru.torbetra.foundation.solution.provider.StandProvider;

public final class BaseUrlProviderImpl_Factory implements Factory<BaseUrlProviderImpl> {
  /**
   * Supplies the StandProvider whose current stand BaseUrlProviderImpl reads on every baseUrl
   * access.
   */
  private final Provider<StandProvider> standProviderProvider;

  /**
   * Supplies the ServerProvider that maps that stand to a base address, for example a
   * DefaultAuthServerProvider.
   */
  private final Provider<ServerProvider> serverProviderProvider;

  public BaseUrlProviderImpl_Factory(Provider<StandProvider> standProviderProvider, Provider<ServerProvider> serverProviderProvider) {
    this.standProviderProvider = standProviderProvider;
    this.serverProviderProvider = serverProviderProvider;
  }

  @Override
  public BaseUrlProviderImpl get() {
    // Resolves both providers when an instance is built. The stand itself is still read later, on
    // each baseUrl access.
    return newInstance(standProviderProvider.get(), serverProviderProvider.get());
  }

  /**
   * Wraps the providers without calling them.
   */
  public static BaseUrlProviderImpl_Factory create(javax.inject.Provider<StandProvider> standProviderProvider, javax.inject.Provider<ServerProvider> serverProviderProvider) {
    return new BaseUrlProviderImpl_Factory(standProviderProvider, serverProviderProvider);
  }

  /**
   * Builds from ready instances, bypassing the providers.
   */
  public static BaseUrlProviderImpl newInstance(StandProvider standProvider, ServerProvider serverProvider) {
    return new BaseUrlProviderImpl(standProvider, serverProvider);
  }
}
