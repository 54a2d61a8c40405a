/*
 * Dagger factory of LoginByReferenceTokenErrorMapperImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.reference_token;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;

/**
 * Dagger calls get() wherever a LoginByReferenceTokenErrorMapperImpl is needed.
 */
public final class LoginByReferenceTokenErrorMapperImpl_Factory implements Factory<LoginByReferenceTokenErrorMapperImpl> {
  /**
   * Read only inside get(), never at construction.
   */
  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  public LoginByReferenceTokenErrorMapperImpl_Factory(Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public LoginByReferenceTokenErrorMapperImpl get() {
    // Each call builds a new mapper with a RetryTimeMapper fetched afresh from its provider.
    return newInstance(retryTimeMapperProvider.get());
  }

  public static LoginByReferenceTokenErrorMapperImpl_Factory create(javax.inject.Provider<RetryTimeMapper> retryTimeMapperProvider) {
    // Only wraps the provider. The mapper is built later, by get().
    return new LoginByReferenceTokenErrorMapperImpl_Factory(retryTimeMapperProvider);
  }

  public static LoginByReferenceTokenErrorMapperImpl newInstance(RetryTimeMapper retryTimeMapper) {
    // Builds the mapper directly from a ready RetryTimeMapper without any provider.
    return new LoginByReferenceTokenErrorMapperImpl(retryTimeMapper);
  }
}
