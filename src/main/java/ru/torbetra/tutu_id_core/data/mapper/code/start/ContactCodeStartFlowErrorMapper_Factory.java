/*
 * Dagger factory of ContactCodeStartFlowErrorMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.code.start;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;

/**
 * Builds the error mapper requested by both ContactCodeStartResponseMapper_Factory and
 * ContactGetCodeResponseMapper_Factory, so a change to its mapping affects both.
 */
public final class ContactCodeStartFlowErrorMapper_Factory implements Factory<ContactCodeStartFlowErrorMapper> {
  /**
   * Passed through to the built mapper's AbsErrorMapper base.
   */
  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  public ContactCodeStartFlowErrorMapper_Factory(Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public ContactCodeStartFlowErrorMapper get() {
    // Asks the provider on each call.
    return newInstance(retryTimeMapperProvider.get());
  }

  public static ContactCodeStartFlowErrorMapper_Factory create(javax.inject.Provider<RetryTimeMapper> retryTimeMapperProvider) {
    // Same as the constructor.
    return new ContactCodeStartFlowErrorMapper_Factory(retryTimeMapperProvider);
  }

  /**
   * Direct construction without providers.
   */
  public static ContactCodeStartFlowErrorMapper newInstance(RetryTimeMapper retryTimeMapper) {
    return new ContactCodeStartFlowErrorMapper(retryTimeMapper);
  }
}
