/*
 * Creates CustomerRequestMapperImpl instances from the full name and contact info mapper providers.
 */
package ru.torbetra.checkout.core.data.mappers.request;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.data.mappers.api.ContactInfoMapper;
import ru.torbetra.checkout.core.data.mappers.api.FullNameMapper;

/**
 * Supplies CustomerRequestMapperImpl objects to Dagger from two providers, one for FullNameMapper
 * and one for ContactInfoMapper. Each get() resolves both providers and passes the results to
 * newInstance, which calls the constructor, so each call yields a new mapper. The static create()
 * builds the factory, and newInstance builds a mapper from dependencies that are already resolved.
 */
public final class CustomerRequestMapperImpl_Factory implements Factory<CustomerRequestMapperImpl> {
  private final Provider<FullNameMapper> fullNameMapperProvider;

  private final Provider<ContactInfoMapper> contactInfoMapperProvider;

  public CustomerRequestMapperImpl_Factory(Provider<FullNameMapper> fullNameMapperProvider, Provider<ContactInfoMapper> contactInfoMapperProvider) {
    this.fullNameMapperProvider = fullNameMapperProvider;
    this.contactInfoMapperProvider = contactInfoMapperProvider;
  }

  @Override
  public CustomerRequestMapperImpl get() {
    // Arguments follow the constructor's order: the full name mapper first, then the contact info
    // mapper. Both providers are asked again on every call.
    return newInstance(fullNameMapperProvider.get(), contactInfoMapperProvider.get());
  }

  public static CustomerRequestMapperImpl_Factory create(Provider<FullNameMapper> fullNameMapperProvider, Provider<ContactInfoMapper> contactInfoMapperProvider) {
    return new CustomerRequestMapperImpl_Factory(fullNameMapperProvider, contactInfoMapperProvider);
  }

  public static CustomerRequestMapperImpl newInstance(FullNameMapper fullNameMapper, ContactInfoMapper contactInfoMapper) {
    return new CustomerRequestMapperImpl(fullNameMapper, contactInfoMapper);
  }
}
