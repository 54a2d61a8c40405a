/*
 * Dagger factory of IdentityErrorMapperImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.identity;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;

/**
 * Factory for IdentityErrorMapperImpl that keeps no instance, so each get() returns a new mapper.
 */
public final class IdentityErrorMapperImpl_Factory implements Factory<IdentityErrorMapperImpl> {
  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  public IdentityErrorMapperImpl_Factory(Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public IdentityErrorMapperImpl get() {
    // The RetryTimeMapper comes from the provider on each call, so whether it is shared is up to
    // that provider.
    return newInstance(retryTimeMapperProvider.get());
  }

  /**
   * Stores the provider without calling it.
   */
  public static IdentityErrorMapperImpl_Factory create(javax.inject.Provider<RetryTimeMapper> retryTimeMapperProvider) {
    return new IdentityErrorMapperImpl_Factory(retryTimeMapperProvider);
  }

  /**
   * Builds the mapper from a RetryTimeMapper the caller already has.
   */
  public static IdentityErrorMapperImpl newInstance(RetryTimeMapper retryTimeMapper) {
    return new IdentityErrorMapperImpl(retryTimeMapper);
  }
}
