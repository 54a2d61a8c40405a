/*
 * Dagger factory of UpgradeSecurityLevelStartErrorMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.code.start;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;

/**
 * Factory for UpgradeSecurityLevelStartErrorMapper that caches nothing itself, so each get()
 * yields a separate mapper, and any sharing has to come from whatever holds this factory.
 */
public final class UpgradeSecurityLevelStartErrorMapper_Factory implements Factory<UpgradeSecurityLevelStartErrorMapper> {
  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  public UpgradeSecurityLevelStartErrorMapper_Factory(Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public UpgradeSecurityLevelStartErrorMapper get() {
    // The RetryTimeMapper is fetched from its provider at this moment, so whether several mappers
    // share one depends on that provider's binding.
    return newInstance(retryTimeMapperProvider.get());
  }

  public static UpgradeSecurityLevelStartErrorMapper_Factory create(javax.inject.Provider<RetryTimeMapper> retryTimeMapperProvider) {
    return new UpgradeSecurityLevelStartErrorMapper_Factory(retryTimeMapperProvider);
  }

  /**
   * Builds the mapper directly from a RetryTimeMapper the caller already has, with no provider
   * involved.
   */
  public static UpgradeSecurityLevelStartErrorMapper newInstance(RetryTimeMapper retryTimeMapper) {
    return new UpgradeSecurityLevelStartErrorMapper(retryTimeMapper);
  }
}
