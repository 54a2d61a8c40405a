/*
 * Dagger factory of ValidateTokensErrorMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.validate.token;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;

/**
 * Supplies ValidateTokensErrorMapper from one RetryTimeMapper provider, which is asked again on
 * every get().
 */
public final class ValidateTokensErrorMapper_Factory implements Factory<ValidateTokensErrorMapper> {
  /**
   * The only dependency, passed on to the AbsErrorMapper base.
   */
  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  public ValidateTokensErrorMapper_Factory(Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public ValidateTokensErrorMapper get() {
    // Fetches the RetryTimeMapper at construction time.
    return newInstance(retryTimeMapperProvider.get());
  }

  /**
   * Stores the provider without calling it.
   */
  public static ValidateTokensErrorMapper_Factory create(javax.inject.Provider<RetryTimeMapper> retryTimeMapperProvider) {
    return new ValidateTokensErrorMapper_Factory(retryTimeMapperProvider);
  }

  /**
   * Builds the mapper from an existing RetryTimeMapper.
   */
  public static ValidateTokensErrorMapper newInstance(RetryTimeMapper retryTimeMapper) {
    return new ValidateTokensErrorMapper(retryTimeMapper);
  }
}
