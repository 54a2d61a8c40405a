/*
 * Dagger factory of LogoutErrorMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.logout;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;

/**
 * Factory for LogoutErrorMapper. No instance is cached here, so each get() returns a new mapper.
 */
public final class LogoutErrorMapper_Factory implements Factory<LogoutErrorMapper> {
  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  public LogoutErrorMapper_Factory(Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public LogoutErrorMapper get() {
    // The RetryTimeMapper is taken from the provider at call time.
    return newInstance(retryTimeMapperProvider.get());
  }

  public static LogoutErrorMapper_Factory create(javax.inject.Provider<RetryTimeMapper> retryTimeMapperProvider) {
    // Stores the provider without resolving it.
    return new LogoutErrorMapper_Factory(retryTimeMapperProvider);
  }

  public static LogoutErrorMapper newInstance(RetryTimeMapper retryTimeMapper) {
    // Builds the mapper directly from a RetryTimeMapper already in hand.
    return new LogoutErrorMapper(retryTimeMapper);
  }
}
