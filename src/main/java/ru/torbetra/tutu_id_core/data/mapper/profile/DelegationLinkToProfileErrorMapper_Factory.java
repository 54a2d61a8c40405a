/*
 * Dagger factory of DelegationLinkToProfileErrorMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;

/**
 * Dagger calls get() wherever a DelegationLinkToProfileErrorMapper is needed. Any scoping wraps
 * this factory from outside.
 */
public final class DelegationLinkToProfileErrorMapper_Factory implements Factory<DelegationLinkToProfileErrorMapper> {
  /**
   * Read only inside get(), never when the factory is built.
   */
  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  public DelegationLinkToProfileErrorMapper_Factory(Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public DelegationLinkToProfileErrorMapper get() {
    // A RetryTimeMapper is fetched on every call, so sharing it depends on its provider.
    return newInstance(retryTimeMapperProvider.get());
  }

  public static DelegationLinkToProfileErrorMapper_Factory create(javax.inject.Provider<RetryTimeMapper> retryTimeMapperProvider) {
    // Only wraps the provider. The mapper is built later, by get().
    return new DelegationLinkToProfileErrorMapper_Factory(retryTimeMapperProvider);
  }

  public static DelegationLinkToProfileErrorMapper newInstance(RetryTimeMapper retryTimeMapper) {
    // Builds the mapper directly from a ready RetryTimeMapper without any provider.
    return new DelegationLinkToProfileErrorMapper(retryTimeMapper);
  }
}
