/*
 * Dagger factory for the profile customer interactor. get() takes a repository from its provider
 * first, then a formatter, and passes both to the customer info module's provides method. Nothing
 * is cached, so every get() resolves both providers and calls the module again. create() builds
 * the factory, and the static provide method calls the module with values the caller already has.
 */
package ru.torbetra.customer_info.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.torbetra.customer_info.data.CustomerRepository;
import ru.torbetra.customer_info.domain.CustomerBirthdayFormatter;
import ru.torbetra.customer_info.domain.ProfileCustomerInteractor;

public final class CustomerInfoModule_ProvideProfileCustomerInteractorFactory implements Factory<ProfileCustomerInteractor> {
  private final CustomerInfoModule module;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<CustomerBirthdayFormatter> birthdayFormatterProvider;

  /**
   * Keeps the providers rather than their values, so each get() resolves them again.
   */
  public CustomerInfoModule_ProvideProfileCustomerInteractorFactory(CustomerInfoModule module, Provider<CustomerRepository> customerRepositoryProvider, Provider<CustomerBirthdayFormatter> birthdayFormatterProvider) {
    this.module = module;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.birthdayFormatterProvider = birthdayFormatterProvider;
  }

  @Override
  public ProfileCustomerInteractor get() {
    return provideProfileCustomerInteractor(module, customerRepositoryProvider.get(), birthdayFormatterProvider.get());
  }

  public static CustomerInfoModule_ProvideProfileCustomerInteractorFactory create(CustomerInfoModule module, Provider<CustomerRepository> customerRepositoryProvider, Provider<CustomerBirthdayFormatter> birthdayFormatterProvider) {
    return new CustomerInfoModule_ProvideProfileCustomerInteractorFactory(module, customerRepositoryProvider, birthdayFormatterProvider);
  }

  public static ProfileCustomerInteractor provideProfileCustomerInteractor(CustomerInfoModule instance, CustomerRepository customerRepository, CustomerBirthdayFormatter birthdayFormatter) {
    // A null interactor from the module becomes a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileCustomerInteractor(customerRepository, birthdayFormatter));
  }
}
