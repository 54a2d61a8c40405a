/*
 * Dagger factory of EmailPhoneAddGetCodeErrorMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.code.get_code;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;

/**
 * Builds the error mapper requested by both EmailPhoneAddStartResponseMapper_Factory and
 * EmailPhoneAddGetCodeResponseMapper_Factory, so a change to it reaches both.
 */
public final class EmailPhoneAddGetCodeErrorMapper_Factory implements Factory<EmailPhoneAddGetCodeErrorMapper> {
  /**
   * Its value goes to the AbsErrorMapper base of the built mapper.
   */
  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  public EmailPhoneAddGetCodeErrorMapper_Factory(Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public EmailPhoneAddGetCodeErrorMapper get() {
    // Asks the provider on each call.
    return newInstance(retryTimeMapperProvider.get());
  }

  public static EmailPhoneAddGetCodeErrorMapper_Factory create(javax.inject.Provider<RetryTimeMapper> retryTimeMapperProvider) {
    return new EmailPhoneAddGetCodeErrorMapper_Factory(retryTimeMapperProvider);
  }

  /**
   * Direct construction without providers.
   */
  public static EmailPhoneAddGetCodeErrorMapper newInstance(RetryTimeMapper retryTimeMapper) {
    return new EmailPhoneAddGetCodeErrorMapper(retryTimeMapper);
  }
}
