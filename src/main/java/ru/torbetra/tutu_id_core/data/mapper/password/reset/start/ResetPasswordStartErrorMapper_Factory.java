/*
 * Dagger factory of ResetPasswordStartErrorMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.password.reset.start;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;

/**
 * Dagger calls get() wherever a ResetPasswordStartErrorMapper must be supplied. Any
 * single-instance scoping wraps this factory and is not done by it.
 */
public final class ResetPasswordStartErrorMapper_Factory implements Factory<ResetPasswordStartErrorMapper> {
  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  public ResetPasswordStartErrorMapper_Factory(Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public ResetPasswordStartErrorMapper get() {
    // The RetryTimeMapper is taken from its provider on each call, so that provider's own scope
    // decides whether it is shared.
    return newInstance(retryTimeMapperProvider.get());
  }

  /**
   * Only stores the provider. Nothing is built until get() runs.
   */
  public static ResetPasswordStartErrorMapper_Factory create(javax.inject.Provider<RetryTimeMapper> retryTimeMapperProvider) {
    return new ResetPasswordStartErrorMapper_Factory(retryTimeMapperProvider);
  }

  /**
   * Builds the mapper directly from a ready RetryTimeMapper without going through any provider.
   */
  public static ResetPasswordStartErrorMapper newInstance(RetryTimeMapper retryTimeMapper) {
    return new ResetPasswordStartErrorMapper(retryTimeMapper);
  }
}
