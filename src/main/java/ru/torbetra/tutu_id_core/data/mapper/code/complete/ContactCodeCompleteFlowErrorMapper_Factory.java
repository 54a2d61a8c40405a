/*
 * Dagger factory of ContactCodeCompleteFlowErrorMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.code.complete;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableForLegalReasonsErrorMapper;

public final class ContactCodeCompleteFlowErrorMapper_Factory implements Factory<ContactCodeCompleteFlowErrorMapper> {
  /**
   * Provides the mapper whose result the built object wraps into
   * ContactCodeCompleteFlowError.Unavailable.
   */
  private final Provider<UnavailableForLegalReasonsErrorMapper> unavailableErrorMapperProvider;

  /**
   * Provides the RetryTimeMapper that the built object hands to AbsErrorMapper.
   */
  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  public ContactCodeCompleteFlowErrorMapper_Factory(Provider<UnavailableForLegalReasonsErrorMapper> unavailableErrorMapperProvider, Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.unavailableErrorMapperProvider = unavailableErrorMapperProvider;
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public ContactCodeCompleteFlowErrorMapper get() {
    // Each call asks both providers anew; whether they return shared or fresh objects depends on
    // the providers.
    return newInstance(unavailableErrorMapperProvider.get(), retryTimeMapperProvider.get());
  }

  /**
   * Equivalent to the constructor; the provider arguments are stored as given.
   */
  public static ContactCodeCompleteFlowErrorMapper_Factory create(javax.inject.Provider<UnavailableForLegalReasonsErrorMapper> unavailableErrorMapperProvider, javax.inject.Provider<RetryTimeMapper> retryTimeMapperProvider) {
    return new ContactCodeCompleteFlowErrorMapper_Factory(unavailableErrorMapperProvider, retryTimeMapperProvider);
  }

  /**
   * Arguments follow the mapper's constructor order; the two types differ, so swapping them would
   * not compile.
   */
  public static ContactCodeCompleteFlowErrorMapper newInstance(UnavailableForLegalReasonsErrorMapper unavailableErrorMapper, RetryTimeMapper retryTimeMapper) {
    return new ContactCodeCompleteFlowErrorMapper(unavailableErrorMapper, retryTimeMapper);
  }
}
