/*
 * Dagger factory of ValidateIdentitiesErrorMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.validate.identity;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;

/**
 * Supplies ValidateIdentitiesErrorMapper from one RetryTimeMapper provider, which is asked again
 * on every get().
 */
public final class ValidateIdentitiesErrorMapper_Factory implements Factory<ValidateIdentitiesErrorMapper> {
  /**
   * The only dependency, passed on to the AbsErrorMapper base.
   */
  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  public ValidateIdentitiesErrorMapper_Factory(Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public ValidateIdentitiesErrorMapper get() {
    // Fetches the RetryTimeMapper now, at construction time.
    return newInstance(retryTimeMapperProvider.get());
  }

  /**
   * Stores the provider without calling it.
   */
  public static ValidateIdentitiesErrorMapper_Factory create(javax.inject.Provider<RetryTimeMapper> retryTimeMapperProvider) {
    return new ValidateIdentitiesErrorMapper_Factory(retryTimeMapperProvider);
  }

  /**
   * Builds the mapper from an existing RetryTimeMapper.
   */
  public static ValidateIdentitiesErrorMapper newInstance(RetryTimeMapper retryTimeMapper) {
    return new ValidateIdentitiesErrorMapper(retryTimeMapper);
  }
}
