/*
 * Dagger factory of ResetPasswordCompleteErrorMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.password.reset.complete;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableForLegalReasonsErrorMapper;

/**
 * Keeps providers for the unavailable-error mapper and the RetryTimeMapper, and builds a new
 * ResetPasswordCompleteErrorMapper from them on each get.
 */
public final class ResetPasswordCompleteErrorMapper_Factory implements Factory<ResetPasswordCompleteErrorMapper> {
  /**
   * Supplies the mapper for unavailable answers.
   */
  private final Provider<UnavailableForLegalReasonsErrorMapper> unavailableErrorMapperProvider;

  /**
   * Supplies the RetryTimeMapper passed to the mapper's constructor.
   */
  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  /**
   * Stores both providers without calling them; nothing is resolved until get.
   */
  public ResetPasswordCompleteErrorMapper_Factory(Provider<UnavailableForLegalReasonsErrorMapper> unavailableErrorMapperProvider, Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.unavailableErrorMapperProvider = unavailableErrorMapperProvider;
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public ResetPasswordCompleteErrorMapper get() {
    // Resolves both providers on every call, in constructor order, so each new mapper receives
    // whatever instances they return at that moment.
    return newInstance(unavailableErrorMapperProvider.get(), retryTimeMapperProvider.get());
  }

  public static ResetPasswordCompleteErrorMapper_Factory create(javax.inject.Provider<UnavailableForLegalReasonsErrorMapper> unavailableErrorMapperProvider, javax.inject.Provider<RetryTimeMapper> retryTimeMapperProvider) {
    // Returns a new factory each time, because it carries the given providers.
    return new ResetPasswordCompleteErrorMapper_Factory(unavailableErrorMapperProvider, retryTimeMapperProvider);
  }

  public static ResetPasswordCompleteErrorMapper newInstance(UnavailableForLegalReasonsErrorMapper unavailableErrorMapper, RetryTimeMapper retryTimeMapper) {
    // Builds from ready instances, bypassing the providers; the argument order must match the
    // constructor.
    return new ResetPasswordCompleteErrorMapper(unavailableErrorMapper, retryTimeMapper);
  }
}
