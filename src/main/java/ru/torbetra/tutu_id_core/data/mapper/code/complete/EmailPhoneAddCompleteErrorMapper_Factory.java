/*
 * Dagger factory of EmailPhoneAddCompleteErrorMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.code.complete;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;

/**
 * Builds EmailPhoneAddCompleteErrorMapper from its only dependency, a RetryTimeMapper for the
 * AbsErrorMapper base.
 */
public final class EmailPhoneAddCompleteErrorMapper_Factory implements Factory<EmailPhoneAddCompleteErrorMapper> {
  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  public EmailPhoneAddCompleteErrorMapper_Factory(Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public EmailPhoneAddCompleteErrorMapper get() {
    // The provider is asked on every get(); this class keeps nothing between calls.
    return newInstance(retryTimeMapperProvider.get());
  }

  /**
   * Stores the given provider unchanged.
   */
  public static EmailPhoneAddCompleteErrorMapper_Factory create(javax.inject.Provider<RetryTimeMapper> retryTimeMapperProvider) {
    return new EmailPhoneAddCompleteErrorMapper_Factory(retryTimeMapperProvider);
  }

  /**
   * Direct construction when a RetryTimeMapper is already available; providers are not involved.
   */
  public static EmailPhoneAddCompleteErrorMapper newInstance(RetryTimeMapper retryTimeMapper) {
    return new EmailPhoneAddCompleteErrorMapper(retryTimeMapper);
  }
}
