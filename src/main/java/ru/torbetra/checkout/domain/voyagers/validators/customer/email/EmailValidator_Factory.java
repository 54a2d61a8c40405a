/*
 * Builds an EmailValidator from an EmailLengthValidator and an EmailDomainTyposProvider, each
 * reached through a javax.inject Provider. create() captures the two providers. Each get()
 * resolves them and hands them to newInstance(), which calls the constructor.
 */
package ru.torbetra.checkout.domain.voyagers.validators.customer.email;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.domain.provider.EmailDomainTyposProvider;

public final class EmailValidator_Factory implements Factory<EmailValidator> {
  private final Provider<EmailLengthValidator> lengthValidatorProvider;

  private final Provider<EmailDomainTyposProvider> typosProvider;

  public EmailValidator_Factory(
      Provider<EmailLengthValidator> lengthValidatorProvider,
      Provider<EmailDomainTyposProvider> typosProvider) {
    this.lengthValidatorProvider = lengthValidatorProvider;
    this.typosProvider = typosProvider;
  }

  @Override
  public EmailValidator get() {
    // Resolves the length validator before the typos provider and asks both again on every call,
    // so this factory caches nothing and every result is a new EmailValidator.
    return newInstance(lengthValidatorProvider.get(), typosProvider.get());
  }

  public static EmailValidator_Factory create(
      Provider<EmailLengthValidator> lengthValidatorProvider,
      Provider<EmailDomainTyposProvider> typosProvider) {
    return new EmailValidator_Factory(lengthValidatorProvider, typosProvider);
  }

  public static EmailValidator newInstance(
      EmailLengthValidator lengthValidator, EmailDomainTyposProvider typosProvider) {
    return new EmailValidator(lengthValidator, typosProvider);
  }
}
