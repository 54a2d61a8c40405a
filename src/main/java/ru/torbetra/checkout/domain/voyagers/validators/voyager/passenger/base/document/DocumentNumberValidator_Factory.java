/*
 * Dagger Factory for DocumentNumberValidator, which needs a NotEmptyValidator and a
 * MilitaryIdNumberContentValidator. The component builds the factory through create() with one
 * provider for each. Each get() resolves both providers and passes them to newInstance(), which
 * calls the constructor directly.
 */
package ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.document;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.domain.voyagers.validators.voyager.base.NotEmptyValidator;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.document.number.MilitaryIdNumberContentValidator;

public final class DocumentNumberValidator_Factory implements Factory<DocumentNumberValidator> {
  private final Provider<NotEmptyValidator> notEmptyValidatorProvider;

  private final Provider<MilitaryIdNumberContentValidator> militaryIdNumberContentValidatorProvider;

  public DocumentNumberValidator_Factory(Provider<NotEmptyValidator> notEmptyValidatorProvider,
      Provider<MilitaryIdNumberContentValidator> militaryIdNumberContentValidatorProvider) {
    this.notEmptyValidatorProvider = notEmptyValidatorProvider;
    this.militaryIdNumberContentValidatorProvider = militaryIdNumberContentValidatorProvider;
  }

  @Override
  public DocumentNumberValidator get() {
    // Both providers are resolved on each call, in constructor argument order. Nothing is cached
    // here, so repeated get() calls yield distinct DocumentNumberValidator objects.
    return newInstance(notEmptyValidatorProvider.get(), militaryIdNumberContentValidatorProvider.get());
  }

  public static DocumentNumberValidator_Factory create(
      Provider<NotEmptyValidator> notEmptyValidatorProvider,
      Provider<MilitaryIdNumberContentValidator> militaryIdNumberContentValidatorProvider) {
    return new DocumentNumberValidator_Factory(notEmptyValidatorProvider, militaryIdNumberContentValidatorProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold both validators.
   */
  public static DocumentNumberValidator newInstance(NotEmptyValidator notEmptyValidator,
      MilitaryIdNumberContentValidator militaryIdNumberContentValidator) {
    return new DocumentNumberValidator(notEmptyValidator, militaryIdNumberContentValidator);
  }
}
