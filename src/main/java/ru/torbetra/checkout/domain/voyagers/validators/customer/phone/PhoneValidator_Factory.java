/*
 * Builds a PhoneValidator around a single PhoneLengthValidator taken from a Provider. create()
 * stores that provider, and each get() resolves it again and passes the result to newInstance().
 */
package ru.torbetra.checkout.domain.voyagers.validators.customer.phone;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneValidator_Factory implements Factory<PhoneValidator> {
  private final Provider<PhoneLengthValidator> lengthValidatorProvider;

  /**
   * Stores the provider with no null check, so a null provider fails only when get() dereferences
   * it.
   */
  public PhoneValidator_Factory(Provider<PhoneLengthValidator> lengthValidatorProvider) {
    this.lengthValidatorProvider = lengthValidatorProvider;
  }

  @Override
  public PhoneValidator get() {
    return newInstance(lengthValidatorProvider.get());
  }

  public static PhoneValidator_Factory create(
      Provider<PhoneLengthValidator> lengthValidatorProvider) {
    return new PhoneValidator_Factory(lengthValidatorProvider);
  }

  public static PhoneValidator newInstance(PhoneLengthValidator lengthValidator) {
    return new PhoneValidator(lengthValidator);
  }
}
