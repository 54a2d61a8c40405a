/*
 * Builds ContactValidatorImpl objects from an email validator and a phone validator. create()
 * wraps the two providers in a factory, and each get() takes one of each from them and hands both
 * to newInstance().
 */
package ru.torbetra.tutu_id_ui.domain.validator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactValidatorImpl_Factory implements Factory<ContactValidatorImpl> {
  private final Provider<EmailValidator> emailValidatorProvider;

  private final Provider<PhoneValidator> phoneValidatorProvider;

  public ContactValidatorImpl_Factory(Provider<EmailValidator> emailValidatorProvider,
      Provider<PhoneValidator> phoneValidatorProvider) {
    this.emailValidatorProvider = emailValidatorProvider;
    this.phoneValidatorProvider = phoneValidatorProvider;
  }

  @Override
  public ContactValidatorImpl get() {
    // Java evaluates arguments left to right, so the email provider is asked before the phone
    // provider. Nothing is cached here, so every call returns a new validator.
    return newInstance(emailValidatorProvider.get(), phoneValidatorProvider.get());
  }

  public static ContactValidatorImpl_Factory create(
      Provider<EmailValidator> emailValidatorProvider,
      Provider<PhoneValidator> phoneValidatorProvider) {
    return new ContactValidatorImpl_Factory(emailValidatorProvider, phoneValidatorProvider);
  }

  public static ContactValidatorImpl newInstance(EmailValidator emailValidator,
      PhoneValidator phoneValidator) {
    return new ContactValidatorImpl(emailValidator, phoneValidator);
  }
}
