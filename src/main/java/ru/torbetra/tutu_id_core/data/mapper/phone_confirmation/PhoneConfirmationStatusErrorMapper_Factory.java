/*
 * Dagger factory of PhoneConfirmationStatusErrorMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.phone_confirmation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;

/**
 * Dagger calls get() wherever a PhoneConfirmationStatusErrorMapper is needed. Any scoping of that
 * mapper wraps this factory from outside.
 */
public final class PhoneConfirmationStatusErrorMapper_Factory implements Factory<PhoneConfirmationStatusErrorMapper> {
  /**
   * Read only inside get(), never at construction.
   */
  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  public PhoneConfirmationStatusErrorMapper_Factory(Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public PhoneConfirmationStatusErrorMapper get() {
    // A RetryTimeMapper is fetched on every call, so sharing it depends on its provider's scope.
    return newInstance(retryTimeMapperProvider.get());
  }

  public static PhoneConfirmationStatusErrorMapper_Factory create(javax.inject.Provider<RetryTimeMapper> retryTimeMapperProvider) {
    // Only wraps the provider. The mapper is built later, by get().
    return new PhoneConfirmationStatusErrorMapper_Factory(retryTimeMapperProvider);
  }

  public static PhoneConfirmationStatusErrorMapper newInstance(RetryTimeMapper retryTimeMapper) {
    // Builds the mapper directly from a ready RetryTimeMapper without any provider.
    return new PhoneConfirmationStatusErrorMapper(retryTimeMapper);
  }
}
