/*
 * Dagger factory of UpgradeSecurityLevelCompleteErrorMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.code.complete;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;

/**
 * Builds UpgradeSecurityLevelCompleteErrorMapper; like the other error-mapper factories here, its
 * one input is a RetryTimeMapper passed to the base class.
 */
public final class UpgradeSecurityLevelCompleteErrorMapper_Factory implements Factory<UpgradeSecurityLevelCompleteErrorMapper> {
  /**
   * Asked once per get(); the result goes straight into the mapper's constructor.
   */
  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  public UpgradeSecurityLevelCompleteErrorMapper_Factory(Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public UpgradeSecurityLevelCompleteErrorMapper get() {
    return newInstance(retryTimeMapperProvider.get());
  }

  /**
   * Stores the given provider as is.
   */
  public static UpgradeSecurityLevelCompleteErrorMapper_Factory create(javax.inject.Provider<RetryTimeMapper> retryTimeMapperProvider) {
    return new UpgradeSecurityLevelCompleteErrorMapper_Factory(retryTimeMapperProvider);
  }

  /**
   * Direct construction that bypasses providers.
   */
  public static UpgradeSecurityLevelCompleteErrorMapper newInstance(RetryTimeMapper retryTimeMapper) {
    return new UpgradeSecurityLevelCompleteErrorMapper(retryTimeMapper);
  }
}
