/*
 * Builds MiddleNameValidator objects for Dagger from four validator providers: language, name
 * content, not-empty and name max length. create stores them in a new factory. get asks each
 * provider for an object and passes all four to newInstance, which hands them to the constructor
 * in that same order.
 */
package ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.base.LangValidator;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.base.NameContentValidator;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.base.NameMaxLengthValidator;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.base.NotEmptyValidator;

public final class MiddleNameValidator_Factory implements Factory<MiddleNameValidator> {
  private final Provider<LangValidator> langValidatorProvider;

  private final Provider<NameContentValidator> nameContentValidatorProvider;

  private final Provider<NotEmptyValidator> notEmptyValidatorProvider;

  private final Provider<NameMaxLengthValidator> nameMaxLengthValidatorProvider;

  public MiddleNameValidator_Factory(Provider<LangValidator> langValidatorProvider, Provider<NameContentValidator> nameContentValidatorProvider, Provider<NotEmptyValidator> notEmptyValidatorProvider, Provider<NameMaxLengthValidator> nameMaxLengthValidatorProvider) {
    this.langValidatorProvider = langValidatorProvider;
    this.nameContentValidatorProvider = nameContentValidatorProvider;
    this.notEmptyValidatorProvider = notEmptyValidatorProvider;
    this.nameMaxLengthValidatorProvider = nameMaxLengthValidatorProvider;
  }

  @Override
  public MiddleNameValidator get() {
    // The argument order must match the constructor. Because the four types differ, a misplaced
    // argument fails to compile rather than wiring in the wrong validator.
    return newInstance(langValidatorProvider.get(), nameContentValidatorProvider.get(), notEmptyValidatorProvider.get(), nameMaxLengthValidatorProvider.get());
  }

  /**
   * Builds a new factory on every call, unlike the argument-free factories that share one
   * instance.
   */
  public static MiddleNameValidator_Factory create(Provider<LangValidator> langValidatorProvider, Provider<NameContentValidator> nameContentValidatorProvider, Provider<NotEmptyValidator> notEmptyValidatorProvider, Provider<NameMaxLengthValidator> nameMaxLengthValidatorProvider) {
    return new MiddleNameValidator_Factory(langValidatorProvider, nameContentValidatorProvider, notEmptyValidatorProvider, nameMaxLengthValidatorProvider);
  }

  /**
   * Static, for building a validator from objects the caller already holds, without providers.
   */
  public static MiddleNameValidator newInstance(LangValidator langValidator, NameContentValidator nameContentValidator, NotEmptyValidator notEmptyValidator, NameMaxLengthValidator nameMaxLengthValidator) {
    return new MiddleNameValidator(langValidator, nameContentValidator, notEmptyValidator, nameMaxLengthValidator);
  }
}
