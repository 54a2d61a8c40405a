/*
 * Builds BaseUrlProviderImpl instances for Dagger from three inputs: a StandProvider, an
 * ApiServerProvider and a SocketServerProvider. The inputs are held as providers and resolved only
 * when get() runs. Their results then go straight to newInstance, which calls the constructor.
 * create() is the entry point for lazy wiring from providers, and newInstance() serves callers
 * that already hold the three objects.
 */
package ru.torbetra.messenger.core.data.source;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.StandProvider;

public final class BaseUrlProviderImpl_Factory implements Factory<BaseUrlProviderImpl> {
  private final Provider<StandProvider> standProvider;

  private final Provider<ApiServerProvider> apiServerProvider;

  private final Provider<SocketServerProvider> socketServerProvider;

  public BaseUrlProviderImpl_Factory(Provider<StandProvider> standProvider,
      Provider<ApiServerProvider> apiServerProvider,
      Provider<SocketServerProvider> socketServerProvider) {
    this.standProvider = standProvider;
    this.apiServerProvider = apiServerProvider;
    this.socketServerProvider = socketServerProvider;
  }

  @Override
  public BaseUrlProviderImpl get() {
    // Each call asks every provider again and builds a new BaseUrlProviderImpl. Whether the three
    // inputs are shared between calls depends on how those providers are scoped.
    return newInstance(standProvider.get(), apiServerProvider.get(), socketServerProvider.get());
  }

  public static BaseUrlProviderImpl_Factory create(Provider<StandProvider> standProvider,
      Provider<ApiServerProvider> apiServerProvider,
      Provider<SocketServerProvider> socketServerProvider) {
    return new BaseUrlProviderImpl_Factory(standProvider, apiServerProvider, socketServerProvider);
  }

  /**
   * Plain constructor pass-through with no checks, so arguments reach BaseUrlProviderImpl as
   * given.
   */
  public static BaseUrlProviderImpl newInstance(StandProvider standProvider,
      ApiServerProvider apiServerProvider, SocketServerProvider socketServerProvider) {
    return new BaseUrlProviderImpl(standProvider, apiServerProvider, socketServerProvider);
  }
}
