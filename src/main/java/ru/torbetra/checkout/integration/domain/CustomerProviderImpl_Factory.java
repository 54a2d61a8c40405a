/*
 * Creates CustomerProviderImpl from a customer repository, a customer mapper and an auth data
 * provider. The factory holds Providers and resolves them only when get() is called, while
 * newInstance() builds straight from values the caller already has.
 */
package ru.torbetra.checkout.integration.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.integration.domain.mappers.CustomerMapper;
import ru.torbetra.customer_info.data.CustomerRepository;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;

public final class CustomerProviderImpl_Factory implements Factory<CustomerProviderImpl> {
  /**
   * Providers are stored as given, without null checks; a null one fails only when get() runs.
   */
  private final Provider<CustomerRepository> customerRepoProvider;

  private final Provider<CustomerMapper> customerMapperProvider;

  private final Provider<AuthDataProvider> authDataProvider;

  public CustomerProviderImpl_Factory(Provider<CustomerRepository> customerRepoProvider,
      Provider<CustomerMapper> customerMapperProvider,
      Provider<AuthDataProvider> authDataProvider) {
    this.customerRepoProvider = customerRepoProvider;
    this.customerMapperProvider = customerMapperProvider;
    this.authDataProvider = authDataProvider;
  }

  @Override
  public CustomerProviderImpl get() {
    // Each call asks all three providers, in order repository, mapper, auth, and always constructs
    // a new CustomerProviderImpl.
    return newInstance(customerRepoProvider.get(), customerMapperProvider.get(), authDataProvider.get());
  }

  /**
   * Equivalent to the constructor; it gives callers a static entry point that takes the same three
   * providers.
   */
  public static CustomerProviderImpl_Factory create(
      Provider<CustomerRepository> customerRepoProvider,
      Provider<CustomerMapper> customerMapperProvider,
      Provider<AuthDataProvider> authDataProvider) {
    return new CustomerProviderImpl_Factory(customerRepoProvider, customerMapperProvider, authDataProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the three dependencies.
   */
  public static CustomerProviderImpl newInstance(CustomerRepository customerRepo,
      CustomerMapper customerMapper, AuthDataProvider authDataProvider) {
    return new CustomerProviderImpl(customerRepo, customerMapper, authDataProvider);
  }
}
