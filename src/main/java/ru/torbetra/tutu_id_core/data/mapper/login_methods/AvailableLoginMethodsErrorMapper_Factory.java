/*
 * Dagger factory of AvailableLoginMethodsErrorMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.login_methods;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;

public final class AvailableLoginMethodsErrorMapper_Factory implements Factory<AvailableLoginMethodsErrorMapper> {
  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  public AvailableLoginMethodsErrorMapper_Factory(Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public AvailableLoginMethodsErrorMapper get() {
    // Asks the provider for a RetryTimeMapper on every call rather than once at construction.
    return newInstance(retryTimeMapperProvider.get());
  }

  /**
   * Wraps the provider without calling it.
   */
  public static AvailableLoginMethodsErrorMapper_Factory create(javax.inject.Provider<RetryTimeMapper> retryTimeMapperProvider) {
    return new AvailableLoginMethodsErrorMapper_Factory(retryTimeMapperProvider);
  }

  /**
   * Builds the mapper from a ready RetryTimeMapper, skipping providers.
   */
  public static AvailableLoginMethodsErrorMapper newInstance(RetryTimeMapper retryTimeMapper) {
    return new AvailableLoginMethodsErrorMapper(retryTimeMapper);
  }
}
