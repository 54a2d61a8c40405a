/*
 * Dagger factory that builds a customer repository through the data module. On each get() it asks
 * both providers for a storage and an API at that moment and passes them to the module's provides
 * method. It keeps no result, so each get() calls the module again. The static create() builds the
 * factory, and the static provide method calls the module directly.
 */
package ru.torbetra.customer_info.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.torbetra.customer_info.data.CustomerApi;
import ru.torbetra.customer_info.data.CustomerRepository;
import ru.torbetra.customer_info.data.CustomerStorage;

public final class CustomerInfoDataModule_ProvideCustomerRepositoryFactory implements Factory<CustomerRepository> {
  private final CustomerInfoDataModule module;

  private final Provider<CustomerStorage> customerStorageProvider;

  private final Provider<CustomerApi> customerApiProvider;

  public CustomerInfoDataModule_ProvideCustomerRepositoryFactory(CustomerInfoDataModule module, Provider<CustomerStorage> customerStorageProvider, Provider<CustomerApi> customerApiProvider) {
    this.module = module;
    this.customerStorageProvider = customerStorageProvider;
    this.customerApiProvider = customerApiProvider;
  }

  @Override
  public CustomerRepository get() {
    return provideCustomerRepository(module, customerStorageProvider.get(), customerApiProvider.get());
  }

  public static CustomerInfoDataModule_ProvideCustomerRepositoryFactory create(CustomerInfoDataModule module, Provider<CustomerStorage> customerStorageProvider, Provider<CustomerApi> customerApiProvider) {
    return new CustomerInfoDataModule_ProvideCustomerRepositoryFactory(module, customerStorageProvider, customerApiProvider);
  }

  public static CustomerRepository provideCustomerRepository(CustomerInfoDataModule instance, CustomerStorage customerStorage, CustomerApi customerApi) {
    // A null returned by the module becomes a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerRepository(customerStorage, customerApi));
  }
}
