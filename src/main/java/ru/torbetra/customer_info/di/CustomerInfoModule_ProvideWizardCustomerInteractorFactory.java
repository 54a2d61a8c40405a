/*
 * Supplies the WizardCustomerInteractor, which the feature module builds from a
 * CustomerRepository, a CustomerFormatter and an AuthService. get() obtains the three inputs from
 * their providers and hands them to the static provideWizardCustomerInteractor. Callers that
 * already hold the inputs can call the static method directly.
 */
package ru.torbetra.customer_info.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.customer_info.data.CustomerRepository;
import ru.torbetra.customer_info.domain.CustomerFormatter;
import ru.torbetra.customer_info.domain.WizardCustomerInteractor;
import ru.torbetra.network.api.auth.AuthService;

public final class CustomerInfoModule_ProvideWizardCustomerInteractorFactory implements Factory<WizardCustomerInteractor> {
  private final CustomerInfoModule module;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  /**
   * Declared as the general CustomerFormatter type. In the component, a birthday formatter from
   * the same module is passed to the profile interactor instead.
   */
  private final Provider<CustomerFormatter> customerFormatterProvider;

  private final Provider<AuthService> authServiceProvider;

  public CustomerInfoModule_ProvideWizardCustomerInteractorFactory(CustomerInfoModule module,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CustomerFormatter> customerFormatterProvider,
      Provider<AuthService> authServiceProvider) {
    this.module = module;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.customerFormatterProvider = customerFormatterProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public WizardCustomerInteractor get() {
    // Every call resolves the repository, formatter and auth service anew; no interactor is kept
    // between calls.
    return provideWizardCustomerInteractor(module, customerRepositoryProvider.get(), customerFormatterProvider.get(), authServiceProvider.get());
  }

  public static CustomerInfoModule_ProvideWizardCustomerInteractorFactory create(
      CustomerInfoModule module, Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CustomerFormatter> customerFormatterProvider,
      Provider<AuthService> authServiceProvider) {
    return new CustomerInfoModule_ProvideWizardCustomerInteractorFactory(module, customerRepositoryProvider, customerFormatterProvider, authServiceProvider);
  }

  public static WizardCustomerInteractor provideWizardCustomerInteractor(
      CustomerInfoModule module, CustomerRepository customerRepository,
      CustomerFormatter customerFormatter, AuthService authService) {
    // The module's result is checked for null, and a NullPointerException is thrown instead of
    // returning null.
    return Preconditions.checkNotNullFromProvides(module.provideWizardCustomerInteractor(customerRepository, customerFormatter, authService));
  }
}
