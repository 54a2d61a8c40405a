/*
 * Dagger factory of ResetPasswordSendCodeErrorMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.password.reset.confirm;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;

/**
 * Keeps a RetryTimeMapper provider and builds a new ResetPasswordSendCodeErrorMapper on each get.
 */
public final class ResetPasswordSendCodeErrorMapper_Factory implements Factory<ResetPasswordSendCodeErrorMapper> {
  /**
   * Read once per get and never cached here.
   */
  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  /**
   * Stores the provider without calling it.
   */
  public ResetPasswordSendCodeErrorMapper_Factory(Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public ResetPasswordSendCodeErrorMapper get() {
    // Each call yields a distinct mapper object. How the RetryTimeMapper is shared depends on the
    // provider.
    return newInstance(retryTimeMapperProvider.get());
  }

  public static ResetPasswordSendCodeErrorMapper_Factory create(javax.inject.Provider<RetryTimeMapper> retryTimeMapperProvider) {
    // Only wraps the provider; it is not called until get.
    return new ResetPasswordSendCodeErrorMapper_Factory(retryTimeMapperProvider);
  }

  public static ResetPasswordSendCodeErrorMapper newInstance(RetryTimeMapper retryTimeMapper) {
    // Builds directly from a ready RetryTimeMapper.
    return new ResetPasswordSendCodeErrorMapper(retryTimeMapper);
  }
}
