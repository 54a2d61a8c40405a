/*
 * Dagger factory of LoginByPasswordErrorMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.password.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableForLegalReasonsErrorMapper;

/**
 * Keeps providers for the unavailable-error mapper and the RetryTimeMapper, and builds a new
 * LoginByPasswordErrorMapper from them on each get.
 */
public final class LoginByPasswordErrorMapper_Factory implements Factory<LoginByPasswordErrorMapper> {
  /**
   * Supplies the mapper used by mapUnavailableError.
   */
  private final Provider<UnavailableForLegalReasonsErrorMapper> unavailableErrorMapperProvider;

  /**
   * Supplies the RetryTimeMapper that the constructor passes up to AbsErrorMapper.
   */
  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  /**
   * Stores both providers without calling them, so no dependency is created while the factory
   * itself is built.
   */
  public LoginByPasswordErrorMapper_Factory(Provider<UnavailableForLegalReasonsErrorMapper> unavailableErrorMapperProvider, Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.unavailableErrorMapperProvider = unavailableErrorMapperProvider;
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public LoginByPasswordErrorMapper get() {
    // Resolves both providers anew on every call, in constructor order.
    return newInstance(unavailableErrorMapperProvider.get(), retryTimeMapperProvider.get());
  }

  public static LoginByPasswordErrorMapper_Factory create(javax.inject.Provider<UnavailableForLegalReasonsErrorMapper> unavailableErrorMapperProvider, javax.inject.Provider<RetryTimeMapper> retryTimeMapperProvider) {
    // Returns a new factory each time, because it carries the given providers.
    return new LoginByPasswordErrorMapper_Factory(unavailableErrorMapperProvider, retryTimeMapperProvider);
  }

  public static LoginByPasswordErrorMapper newInstance(UnavailableForLegalReasonsErrorMapper unavailableErrorMapper, RetryTimeMapper retryTimeMapper) {
    // Builds from ready instances; the argument order must match LoginByPasswordErrorMapper's
    // constructor.
    return new LoginByPasswordErrorMapper(unavailableErrorMapper, retryTimeMapper);
  }
}
