/*
 * Dagger factory of ClientIdErrorMapperImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.client_id;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;

/**
 * Factory with one RetryTimeMapper provider. get() returns a new ClientIdErrorMapperImpl each
 * time, built with the provider's current instance.
 */
public final class ClientIdErrorMapperImpl_Factory implements Factory<ClientIdErrorMapperImpl> {
  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  public ClientIdErrorMapperImpl_Factory(Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public ClientIdErrorMapperImpl get() {
    // Calls the provider on every get(), not once up front.
    return newInstance(retryTimeMapperProvider.get());
  }

  /**
   * Only wraps the provider; nothing is built until get().
   */
  public static ClientIdErrorMapperImpl_Factory create(javax.inject.Provider<RetryTimeMapper> retryTimeMapperProvider) {
    return new ClientIdErrorMapperImpl_Factory(retryTimeMapperProvider);
  }

  /**
   * Direct construction when a RetryTimeMapper is already at hand.
   */
  public static ClientIdErrorMapperImpl newInstance(RetryTimeMapper retryTimeMapper) {
    return new ClientIdErrorMapperImpl(retryTimeMapper);
  }
}
