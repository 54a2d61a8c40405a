/*
 * Builds CustomerInfoMapper objects for Dagger, pulling a FullNameMapper from its provider each
 * time one is requested. Unlike the no-argument factories, create() allocates a new factory per
 * call, because each factory wraps its own provider.
 */
package ru.torbetra.user_space.core.data.mappers.order.general;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CustomerInfoMapper_Factory implements Factory<CustomerInfoMapper> {
  private final Provider<FullNameMapper> fullNameMapperProvider;

  public CustomerInfoMapper_Factory(Provider<FullNameMapper> fullNameMapperProvider) {
    this.fullNameMapperProvider = fullNameMapperProvider;
  }

  @Override
  public CustomerInfoMapper get() {
    // The provider is queried on every get(), so whether mappers share one FullNameMapper depends
    // on how that provider is bound.
    return newInstance(fullNameMapperProvider.get());
  }

  public static CustomerInfoMapper_Factory create(Provider<FullNameMapper> fullNameMapperProvider) {
    return new CustomerInfoMapper_Factory(fullNameMapperProvider);
  }

  public static CustomerInfoMapper newInstance(FullNameMapper fullNameMapper) {
    return new CustomerInfoMapper(fullNameMapper);
  }
}
