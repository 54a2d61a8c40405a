/*
 * Dagger factory of ChallengeErrorMapperImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.challenge;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;

/**
 * Factory with a single RetryTimeMapper provider. get() builds a new ChallengeErrorMapperImpl on
 * each call, so two calls return distinct mappers even when the provider returns one shared
 * RetryTimeMapper.
 */
public final class ChallengeErrorMapperImpl_Factory implements Factory<ChallengeErrorMapperImpl> {
  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  public ChallengeErrorMapperImpl_Factory(Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public ChallengeErrorMapperImpl get() {
    return newInstance(retryTimeMapperProvider.get());
  }

  /**
   * Only stores the provider; no mapper is created until get().
   */
  public static ChallengeErrorMapperImpl_Factory create(javax.inject.Provider<RetryTimeMapper> retryTimeMapperProvider) {
    return new ChallengeErrorMapperImpl_Factory(retryTimeMapperProvider);
  }

  /**
   * Direct construction for callers that already hold a RetryTimeMapper.
   */
  public static ChallengeErrorMapperImpl newInstance(RetryTimeMapper retryTimeMapper) {
    return new ChallengeErrorMapperImpl(retryTimeMapper);
  }
}
