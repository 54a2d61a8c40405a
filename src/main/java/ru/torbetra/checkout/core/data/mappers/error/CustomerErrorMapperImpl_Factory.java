/*
 * Creates CustomerErrorMapperImpl instances from the GeneralErrorMapper provider.
 */
package ru.torbetra.checkout.core.data.mappers.error;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * CustomerErrorMapperImpl uses the GeneralErrorMapper supplied here for every failure except
 * NoCachedCartError. For example, an IOException while sending the customer becomes
 * General(NoInternet).
 */
public final class CustomerErrorMapperImpl_Factory implements Factory<CustomerErrorMapperImpl> {
  private final Provider<GeneralErrorMapper> generalErrorMapperProvider;

  public CustomerErrorMapperImpl_Factory(Provider<GeneralErrorMapper> generalErrorMapperProvider) {
    this.generalErrorMapperProvider = generalErrorMapperProvider;
  }

  @Override
  public CustomerErrorMapperImpl get() {
    // The provider is read afresh on every get(), so this factory never keeps a GeneralErrorMapper
    // itself.
    return newInstance(generalErrorMapperProvider.get());
  }

  public static CustomerErrorMapperImpl_Factory create(Provider<GeneralErrorMapper> generalErrorMapperProvider) {
    // Returns a new factory per call, since each one is bound to the provider it is given.
    return new CustomerErrorMapperImpl_Factory(generalErrorMapperProvider);
  }

  public static CustomerErrorMapperImpl newInstance(GeneralErrorMapper generalErrorMapper) {
    return new CustomerErrorMapperImpl(generalErrorMapper);
  }
}
