/*
 * Dagger factory of TutuIdRemoteConfigErrorMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.config;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;

public final class TutuIdRemoteConfigErrorMapper_Factory implements Factory<TutuIdRemoteConfigErrorMapper> {
  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  public TutuIdRemoteConfigErrorMapper_Factory(Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public TutuIdRemoteConfigErrorMapper get() {
    // The RetryTimeMapper is fetched at call time, not when the factory is made.
    return newInstance(retryTimeMapperProvider.get());
  }

  /**
   * Has the same effect as the constructor: the provider is stored but not called.
   */
  public static TutuIdRemoteConfigErrorMapper_Factory create(javax.inject.Provider<RetryTimeMapper> retryTimeMapperProvider) {
    return new TutuIdRemoteConfigErrorMapper_Factory(retryTimeMapperProvider);
  }

  /**
   * Constructs the mapper directly from a RetryTimeMapper that is already available, bypassing
   * providers.
   */
  public static TutuIdRemoteConfigErrorMapper newInstance(RetryTimeMapper retryTimeMapper) {
    return new TutuIdRemoteConfigErrorMapper(retryTimeMapper);
  }
}
