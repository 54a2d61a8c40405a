/*
 * Dagger factory of TokenErrorMapperImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.native_token;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;

/**
 * Factory for TokenErrorMapperImpl that holds no instance, so each get() builds a new one.
 */
public final class TokenErrorMapperImpl_Factory implements Factory<TokenErrorMapperImpl> {
  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  public TokenErrorMapperImpl_Factory(Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public TokenErrorMapperImpl get() {
    // Fetches the RetryTimeMapper from its provider at call time, so whether it is shared depends
    // on that provider.
    return newInstance(retryTimeMapperProvider.get());
  }

  public static TokenErrorMapperImpl_Factory create(javax.inject.Provider<RetryTimeMapper> retryTimeMapperProvider) {
    // Wraps the provider without calling it.
    return new TokenErrorMapperImpl_Factory(retryTimeMapperProvider);
  }

  public static TokenErrorMapperImpl newInstance(RetryTimeMapper retryTimeMapper) {
    // Constructs the mapper from a RetryTimeMapper the caller already has.
    return new TokenErrorMapperImpl(retryTimeMapper);
  }
}
