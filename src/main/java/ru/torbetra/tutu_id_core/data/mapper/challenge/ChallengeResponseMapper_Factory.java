/*
 * Dagger factory of ChallengeResponseMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.challenge;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.google.gson.Gson;

/**
 * Dagger factory for ChallengeResponseMapper, whose constructor takes a ChallengeMapper, a
 * ChallengeErrorMapper and Gson. Every get() reads all three providers and returns a new mapper.
 */
public final class ChallengeResponseMapper_Factory implements Factory<ChallengeResponseMapper> {
  private final Provider<ChallengeMapper> challengeMapperProvider;

  /**
   * Provider of the error mapper. Whether mappers from separate get() calls share it depends on
   * how it is bound.
   */
  private final Provider<ChallengeErrorMapper> challengeErrorMapperProvider;

  /**
   * Gson provider; its instance becomes the third constructor argument.
   */
  private final Provider<Gson> gsonProvider;

  public ChallengeResponseMapper_Factory(Provider<ChallengeMapper> challengeMapperProvider, Provider<ChallengeErrorMapper> challengeErrorMapperProvider, Provider<Gson> gsonProvider) {
    this.challengeMapperProvider = challengeMapperProvider;
    this.challengeErrorMapperProvider = challengeErrorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ChallengeResponseMapper get() {
    // Arguments follow constructor order: success mapper, then error mapper, then Gson.
    return newInstance(challengeMapperProvider.get(), challengeErrorMapperProvider.get(), gsonProvider.get());
  }

  /**
   * Stores the providers without calling any of them; construction waits for get().
   */
  public static ChallengeResponseMapper_Factory create(javax.inject.Provider<ChallengeMapper> challengeMapperProvider, javax.inject.Provider<ChallengeErrorMapper> challengeErrorMapperProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new ChallengeResponseMapper_Factory(challengeMapperProvider, challengeErrorMapperProvider, gsonProvider);
  }

  /**
   * Builds the mapper from dependencies the caller already holds, bypassing providers.
   */
  public static ChallengeResponseMapper newInstance(ChallengeMapper challengeMapper, ChallengeErrorMapper challengeErrorMapper, Gson gson) {
    return new ChallengeResponseMapper(challengeMapper, challengeErrorMapper, gson);
  }
}
