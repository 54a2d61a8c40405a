/*
 * Builds a UserWayErrorIdFormatter for Dagger out of eleven javax.inject Providers: one for the
 * error-name formatter and one for each field-specific error-id formatter (phone, email, name,
 * sex, birthday, document number, expiration date, citizenship, bonus card and military service
 * start date). create wraps the providers in a factory, and get asks each provider for a value
 * only at call time. newInstance then passes those values to the constructor in one fixed
 * positional order. The providers are kept unchanged for the factory's whole life, so every get
 * call draws from them again rather than reusing a formatter it built earlier.
 */
package ru.torbetra.checkout.analytics.base.userway.formatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory holds no built formatter, only the means to build one, so it can be created before
 * any of the eleven dependencies exist.
 */
public final class UserWayErrorIdFormatter_Factory implements Factory<UserWayErrorIdFormatter> {
  /**
   * Supplies the error-name formatter, which is always passed as the first constructor argument.
   */
  private final Provider<UserWayErrorNameFormatter> errorNameFormatterProvider;

  private final Provider<UserWayPhoneErrorIdFormatter> phoneErrorIdFormatterProvider;

  private final Provider<UserWayEmailErrorIdFormatter> emailErrorIdFormatterProvider;

  private final Provider<UserWayNameErrorIdFormatter> nameErrorIdFormatterProvider;

  private final Provider<UserWaySexErrorIdFormatter> sexErrorIdFormatterProvider;

  private final Provider<UserWayBirthdayErrorIdFormatter> birthdayErrorIdFormatterProvider;

  private final Provider<UserWayDocumentNumberErrorIdFormatter> documentNumberErrorIdFormatterProvider;

  private final Provider<UserWayDocumentExpirationDateErrorIdFormatter> documentExpirationDateErrorIdFormatterProvider;

  private final Provider<UserWayDocumentCitizenshipErrorIdFormatter> documentCitizenshipErrorIdFormatterProvider;

  private final Provider<UserWayBonusCardNumberErrorIdFormatter> bonusCardNumberErrorIdFormatterProvider;

  /**
   * The field is named for a service beginning date but is typed for the military-service
   * start-date formatter, and it fills the eleventh and last constructor slot.
   */
  private final Provider<UserWayMilitaryServiceStartDateErrorIdFormatter> serviceBeginningDateErrorIdFormatterProvider;

  /**
   * Stores the providers without null checks and without calling them, so a missing dependency
   * shows up only when get runs.
   */
  public UserWayErrorIdFormatter_Factory(
      Provider<UserWayErrorNameFormatter> errorNameFormatterProvider,
      Provider<UserWayPhoneErrorIdFormatter> phoneErrorIdFormatterProvider,
      Provider<UserWayEmailErrorIdFormatter> emailErrorIdFormatterProvider,
      Provider<UserWayNameErrorIdFormatter> nameErrorIdFormatterProvider,
      Provider<UserWaySexErrorIdFormatter> sexErrorIdFormatterProvider,
      Provider<UserWayBirthdayErrorIdFormatter> birthdayErrorIdFormatterProvider,
      Provider<UserWayDocumentNumberErrorIdFormatter> documentNumberErrorIdFormatterProvider,
      Provider<UserWayDocumentExpirationDateErrorIdFormatter> documentExpirationDateErrorIdFormatterProvider,
      Provider<UserWayDocumentCitizenshipErrorIdFormatter> documentCitizenshipErrorIdFormatterProvider,
      Provider<UserWayBonusCardNumberErrorIdFormatter> bonusCardNumberErrorIdFormatterProvider,
      Provider<UserWayMilitaryServiceStartDateErrorIdFormatter> serviceBeginningDateErrorIdFormatterProvider) {
    this.errorNameFormatterProvider = errorNameFormatterProvider;
    this.phoneErrorIdFormatterProvider = phoneErrorIdFormatterProvider;
    this.emailErrorIdFormatterProvider = emailErrorIdFormatterProvider;
    this.nameErrorIdFormatterProvider = nameErrorIdFormatterProvider;
    this.sexErrorIdFormatterProvider = sexErrorIdFormatterProvider;
    this.birthdayErrorIdFormatterProvider = birthdayErrorIdFormatterProvider;
    this.documentNumberErrorIdFormatterProvider = documentNumberErrorIdFormatterProvider;
    this.documentExpirationDateErrorIdFormatterProvider = documentExpirationDateErrorIdFormatterProvider;
    this.documentCitizenshipErrorIdFormatterProvider = documentCitizenshipErrorIdFormatterProvider;
    this.bonusCardNumberErrorIdFormatterProvider = bonusCardNumberErrorIdFormatterProvider;
    this.serviceBeginningDateErrorIdFormatterProvider = serviceBeginningDateErrorIdFormatterProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are asked in field order. If, for
   * example, the fifth provider (sex) throws, the six after it are never called and no formatter
   * is built.
   */
  @Override
  public UserWayErrorIdFormatter get() {
    return newInstance(errorNameFormatterProvider.get(), phoneErrorIdFormatterProvider.get(), emailErrorIdFormatterProvider.get(), nameErrorIdFormatterProvider.get(), sexErrorIdFormatterProvider.get(), birthdayErrorIdFormatterProvider.get(), documentNumberErrorIdFormatterProvider.get(), documentExpirationDateErrorIdFormatterProvider.get(), documentCitizenshipErrorIdFormatterProvider.get(), bonusCardNumberErrorIdFormatterProvider.get(), serviceBeginningDateErrorIdFormatterProvider.get());
  }

  /**
   * Each call returns a new factory over the given providers, unlike the no-argument factories
   * below that share one instance.
   */
  public static UserWayErrorIdFormatter_Factory create(
      Provider<UserWayErrorNameFormatter> errorNameFormatterProvider,
      Provider<UserWayPhoneErrorIdFormatter> phoneErrorIdFormatterProvider,
      Provider<UserWayEmailErrorIdFormatter> emailErrorIdFormatterProvider,
      Provider<UserWayNameErrorIdFormatter> nameErrorIdFormatterProvider,
      Provider<UserWaySexErrorIdFormatter> sexErrorIdFormatterProvider,
      Provider<UserWayBirthdayErrorIdFormatter> birthdayErrorIdFormatterProvider,
      Provider<UserWayDocumentNumberErrorIdFormatter> documentNumberErrorIdFormatterProvider,
      Provider<UserWayDocumentExpirationDateErrorIdFormatter> documentExpirationDateErrorIdFormatterProvider,
      Provider<UserWayDocumentCitizenshipErrorIdFormatter> documentCitizenshipErrorIdFormatterProvider,
      Provider<UserWayBonusCardNumberErrorIdFormatter> bonusCardNumberErrorIdFormatterProvider,
      Provider<UserWayMilitaryServiceStartDateErrorIdFormatter> serviceBeginningDateErrorIdFormatterProvider) {
    return new UserWayErrorIdFormatter_Factory(errorNameFormatterProvider, phoneErrorIdFormatterProvider, emailErrorIdFormatterProvider, nameErrorIdFormatterProvider, sexErrorIdFormatterProvider, birthdayErrorIdFormatterProvider, documentNumberErrorIdFormatterProvider, documentExpirationDateErrorIdFormatterProvider, documentCitizenshipErrorIdFormatterProvider, bonusCardNumberErrorIdFormatterProvider, serviceBeginningDateErrorIdFormatterProvider);
  }

  /**
   * Builds the formatter directly from ready values, skipping the providers. All eleven parameter
   * types differ, so passing two of them in the wrong positions fails to compile instead of
   * silently swapping them.
   */
  public static UserWayErrorIdFormatter newInstance(UserWayErrorNameFormatter errorNameFormatter,
      UserWayPhoneErrorIdFormatter phoneErrorIdFormatter,
      UserWayEmailErrorIdFormatter emailErrorIdFormatter,
      UserWayNameErrorIdFormatter nameErrorIdFormatter,
      UserWaySexErrorIdFormatter sexErrorIdFormatter,
      UserWayBirthdayErrorIdFormatter birthdayErrorIdFormatter,
      UserWayDocumentNumberErrorIdFormatter documentNumberErrorIdFormatter,
      UserWayDocumentExpirationDateErrorIdFormatter documentExpirationDateErrorIdFormatter,
      UserWayDocumentCitizenshipErrorIdFormatter documentCitizenshipErrorIdFormatter,
      UserWayBonusCardNumberErrorIdFormatter bonusCardNumberErrorIdFormatter,
      UserWayMilitaryServiceStartDateErrorIdFormatter serviceBeginningDateErrorIdFormatter) {
    return new UserWayErrorIdFormatter(errorNameFormatter, phoneErrorIdFormatter, emailErrorIdFormatter, nameErrorIdFormatter, sexErrorIdFormatter, birthdayErrorIdFormatter, documentNumberErrorIdFormatter, documentExpirationDateErrorIdFormatter, documentCitizenshipErrorIdFormatter, bonusCardNumberErrorIdFormatter, serviceBeginningDateErrorIdFormatter);
  }
}
