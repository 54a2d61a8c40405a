/*
 * Dagger factory of SocialLoginErrorMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.social;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableForLegalReasonsErrorMapper;

/**
 * Supplies a SocialLoginErrorMapper with the unavailable-error mapper and a RetryTimeMapper.
 */
public final class SocialLoginErrorMapper_Factory implements Factory<SocialLoginErrorMapper> {
  /**
   * Read only inside get(), as is the other provider.
   */
  private final Provider<UnavailableForLegalReasonsErrorMapper> unavailableErrorMapperProvider;

  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  /**
   * Stores both providers without checking them. A null one would fail only at get().
   */
  public SocialLoginErrorMapper_Factory(Provider<UnavailableForLegalReasonsErrorMapper> unavailableErrorMapperProvider, Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.unavailableErrorMapperProvider = unavailableErrorMapperProvider;
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public SocialLoginErrorMapper get() {
    // Each call fetches both dependencies afresh and passes them in constructor order. Sharing
    // depends on each provider's scope.
    return newInstance(unavailableErrorMapperProvider.get(), retryTimeMapperProvider.get());
  }

  public static SocialLoginErrorMapper_Factory create(javax.inject.Provider<UnavailableForLegalReasonsErrorMapper> unavailableErrorMapperProvider, javax.inject.Provider<RetryTimeMapper> retryTimeMapperProvider) {
    // Static entry point that only wraps the providers. No mapper is built here.
    return new SocialLoginErrorMapper_Factory(unavailableErrorMapperProvider, retryTimeMapperProvider);
  }

  public static SocialLoginErrorMapper newInstance(UnavailableForLegalReasonsErrorMapper unavailableErrorMapper, RetryTimeMapper retryTimeMapper) {
    // Builds the mapper directly from ready dependencies without any provider.
    return new SocialLoginErrorMapper(unavailableErrorMapper, retryTimeMapper);
  }
}
