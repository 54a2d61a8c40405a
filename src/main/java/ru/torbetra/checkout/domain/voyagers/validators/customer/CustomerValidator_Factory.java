/*
 * Builds a CustomerValidator from three validators, for name, phone and email, each taken from its
 * own javax.inject Provider. The constructor and create() only capture the providers. get()
 * resolves them and passes the results to newInstance(), the single place that calls the
 * CustomerValidator constructor. Callers that already hold the three validators can call
 * newInstance() directly.
 */
package ru.torbetra.checkout.domain.voyagers.validators.customer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.domain.voyagers.validators.customer.email.EmailValidator;
import ru.torbetra.checkout.domain.voyagers.validators.customer.phone.PhoneValidator;

public final class CustomerValidator_Factory implements Factory<CustomerValidator> {
  private final Provider<CustomerNameValidator> nameValidatorProvider;

  private final Provider<PhoneValidator> phoneValidatorProvider;

  private final Provider<EmailValidator> emailValidatorProvider;

  /**
   * Stores the providers as given, with no null check, so a null provider fails only when get()
   * runs.
   */
  public CustomerValidator_Factory(
      Provider<CustomerNameValidator> nameValidatorProvider,
      Provider<PhoneValidator> phoneValidatorProvider,
      Provider<EmailValidator> emailValidatorProvider) {
    this.nameValidatorProvider = nameValidatorProvider;
    this.phoneValidatorProvider = phoneValidatorProvider;
    this.emailValidatorProvider = emailValidatorProvider;
  }

  @Override
  public CustomerValidator get() {
    // Each call queries all three providers again, in name, phone, email order, so whether the
    // validators are shared or fresh depends on the providers, not on this factory.
    return newInstance(
        nameValidatorProvider.get(), phoneValidatorProvider.get(), emailValidatorProvider.get());
  }

  public static CustomerValidator_Factory create(
      Provider<CustomerNameValidator> nameValidatorProvider,
      Provider<PhoneValidator> phoneValidatorProvider,
      Provider<EmailValidator> emailValidatorProvider) {
    return new CustomerValidator_Factory(
        nameValidatorProvider, phoneValidatorProvider, emailValidatorProvider);
  }

  public static CustomerValidator newInstance(
      CustomerNameValidator nameValidator,
      PhoneValidator phoneValidator,
      EmailValidator emailValidator) {
    return new CustomerValidator(nameValidator, phoneValidator, emailValidator);
  }
}
