/*
 * Creates CustomerMapper instances from the full name and contact info mapper providers.
 */
package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Connects CustomerMapper to its two sub-mappers. Each get builds a new CustomerMapper from
 * whatever the providers return at that moment.
 */
public final class CustomerMapper_Factory implements Factory<CustomerMapper> {
  /**
   * Stored as providers so the sub-mappers are fetched only when get runs, not when the factory is
   * built.
   */
  private final Provider<FullNameMapper> fullNameMapperProvider;

  private final Provider<ContactInfoMapper> contactInfoMapperProvider;

  public CustomerMapper_Factory(Provider<FullNameMapper> fullNameMapperProvider, Provider<ContactInfoMapper> contactInfoMapperProvider) {
    this.fullNameMapperProvider = fullNameMapperProvider;
    this.contactInfoMapperProvider = contactInfoMapperProvider;
  }

  @Override
  public CustomerMapper get() {
    // Fetches the full name mapper first and the contact info mapper second, matching the
    // constructor's parameter order.
    return newInstance(fullNameMapperProvider.get(), contactInfoMapperProvider.get());
  }

  public static CustomerMapper_Factory create(Provider<FullNameMapper> fullNameMapperProvider, Provider<ContactInfoMapper> contactInfoMapperProvider) {
    // Wraps the providers without querying either of them.
    return new CustomerMapper_Factory(fullNameMapperProvider, contactInfoMapperProvider);
  }

  public static CustomerMapper newInstance(FullNameMapper fullNameMapper, ContactInfoMapper contactInfoMapper) {
    // Builds the mapper directly for callers that already hold both sub-mappers.
    return new CustomerMapper(fullNameMapper, contactInfoMapper);
  }
}
