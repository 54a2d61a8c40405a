/*
 * Dagger factory of AuthorizationErrorMapperImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.authorize;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;

/**
 * Dagger factory with a single RetryTimeMapper provider. Every get() makes a new
 * AuthorizationErrorMapperImpl around whatever instance the provider returns at that moment.
 */
public final class AuthorizationErrorMapperImpl_Factory implements Factory<AuthorizationErrorMapperImpl> {
  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  public AuthorizationErrorMapperImpl_Factory(Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public AuthorizationErrorMapperImpl get() {
    // The provider is called here, on each get(), rather than once in the constructor.
    return newInstance(retryTimeMapperProvider.get());
  }

  public static AuthorizationErrorMapperImpl_Factory create(javax.inject.Provider<RetryTimeMapper> retryTimeMapperProvider) {
    // Only wraps the provider; no mapper exists until get() is called.
    return new AuthorizationErrorMapperImpl_Factory(retryTimeMapperProvider);
  }

  /**
   * Direct constructor call for callers that already hold a RetryTimeMapper.
   */
  public static AuthorizationErrorMapperImpl newInstance(RetryTimeMapper retryTimeMapper) {
    return new AuthorizationErrorMapperImpl(retryTimeMapper);
  }
}
