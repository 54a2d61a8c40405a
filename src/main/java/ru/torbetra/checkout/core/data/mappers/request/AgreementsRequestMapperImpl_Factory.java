/*
 * Creates AgreementsRequestMapperImpl instances from the CustomerMapper provider.
 */
package ru.torbetra.checkout.core.data.mappers.request;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.data.mappers.api.CustomerMapper;

/**
 * Supplies AgreementsRequestMapperImpl objects to Dagger. Each get() takes a CustomerMapper from
 * the held provider and passes it to the constructor through newInstance, so every call builds a
 * new mapper.
 */
public final class AgreementsRequestMapperImpl_Factory implements Factory<AgreementsRequestMapperImpl> {
  private final Provider<CustomerMapper> customerMapperProvider;

  public AgreementsRequestMapperImpl_Factory(Provider<CustomerMapper> customerMapperProvider) {
    this.customerMapperProvider = customerMapperProvider;
  }

  @Override
  public AgreementsRequestMapperImpl get() {
    // The provider is asked here on each get(), not when the factory is built, so the
    // CustomerMapper is resolved only when a mapper is needed.
    return newInstance(customerMapperProvider.get());
  }

  public static AgreementsRequestMapperImpl_Factory create(Provider<CustomerMapper> customerMapperProvider) {
    return new AgreementsRequestMapperImpl_Factory(customerMapperProvider);
  }

  public static AgreementsRequestMapperImpl newInstance(CustomerMapper customerMapper) {
    return new AgreementsRequestMapperImpl(customerMapper);
  }
}
