/*
 * Dagger factory that builds VoyagerNameValidator from four providers, one for each check the
 * validator runs: not-empty, alphabet, content and maximum length. get() asks every provider for
 * an instance and passes the four to newInstance, which calls the constructor. The factory keeps
 * only the providers and never a built validator, so each get() returns a new
 * VoyagerNameValidator. Whether the four checks are shared between validators depends on the
 * providers it was given. newInstance also lets a caller build a validator straight from ready
 * objects, with no providers involved.
 */
package ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.base.LangValidator;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.base.NameContentValidator;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.base.NameMaxLengthValidator;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.base.NotEmptyValidator;

public final class VoyagerNameValidator_Factory implements Factory<VoyagerNameValidator> {
  /**
   * Each field holds a provider, not a validator, so the dependency is looked up again on every
   * get() instead of once when the factory is made.
   */
  private final Provider<NotEmptyValidator> notEmptyValidatorProvider;

  private final Provider<LangValidator> langValidatorProvider;

  private final Provider<NameContentValidator> nameContentValidatorProvider;

  private final Provider<NameMaxLengthValidator> nameMaxLengthValidatorProvider;

  /**
   * The constructor only stores the providers. Nothing is resolved here, so making the factory
   * creates none of the four checks.
   */
  public VoyagerNameValidator_Factory(Provider<NotEmptyValidator> notEmptyValidatorProvider, Provider<LangValidator> langValidatorProvider, Provider<NameContentValidator> nameContentValidatorProvider, Provider<NameMaxLengthValidator> nameMaxLengthValidatorProvider) {
    this.notEmptyValidatorProvider = notEmptyValidatorProvider;
    this.langValidatorProvider = langValidatorProvider;
    this.nameContentValidatorProvider = nameContentValidatorProvider;
    this.nameMaxLengthValidatorProvider = nameMaxLengthValidatorProvider;
  }

  @Override
  public VoyagerNameValidator get() {
    // Resolves all four providers on each call and passes them in the order the
    // VoyagerNameValidator constructor expects.
    return newInstance(notEmptyValidatorProvider.get(), langValidatorProvider.get(), nameContentValidatorProvider.get(), nameMaxLengthValidatorProvider.get());
  }

  /**
   * Same as the constructor. It returns a new factory on every call and keeps no shared instance.
   */
  public static VoyagerNameValidator_Factory create(Provider<NotEmptyValidator> notEmptyValidatorProvider, Provider<LangValidator> langValidatorProvider, Provider<NameContentValidator> nameContentValidatorProvider, Provider<NameMaxLengthValidator> nameMaxLengthValidatorProvider) {
    return new VoyagerNameValidator_Factory(notEmptyValidatorProvider, langValidatorProvider, nameContentValidatorProvider, nameMaxLengthValidatorProvider);
  }

  public static VoyagerNameValidator newInstance(NotEmptyValidator notEmptyValidator, LangValidator langValidator, NameContentValidator nameContentValidator, NameMaxLengthValidator nameMaxLengthValidator) {
    return new VoyagerNameValidator(notEmptyValidator, langValidator, nameContentValidator, nameMaxLengthValidator);
  }
}
