/*
 * Assembles a VoyagerValidator from eleven collaborators. Nine are validators for the voyager's
 * name, middle name, sex, birthday and bonus card, and for the document's number, expiry date,
 * citizenship and military service start date. The other two are a ValidationResultsChecker and a
 * VoyagerSlotTypeFilter. The constructor and create() only capture one javax.inject Provider per
 * collaborator, and nothing is resolved until get(). get() resolves all eleven and forwards them
 * to newInstance(), the single place that calls the VoyagerValidator constructor.
 */
package ru.torbetra.checkout.domain.voyagers.validators.voyager;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.domain.voyagers.mapper.VoyagerSlotTypeFilter;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.BirthdayValidator;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.BonusCardValidator;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.MiddleNameValidator;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.SexValidator;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.VoyagerNameValidator;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.document.DocumentCitizenshipValidator;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.document.DocumentExpirationDateValidator;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.document.DocumentNumberValidator;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.document.MilitaryServiceStartDateValidator;

public final class VoyagerValidator_Factory implements Factory<VoyagerValidator> {
  private final Provider<VoyagerNameValidator> nameValidatorProvider;

  private final Provider<MiddleNameValidator> middleNameValidatorProvider;

  private final Provider<SexValidator> sexValidatorProvider;

  private final Provider<BirthdayValidator> birthdayValidatorProvider;

  /**
   * Despite its general name, this provider supplies the DocumentNumberValidator, which matches
   * the numberValidator parameter of newInstance().
   */
  private final Provider<DocumentNumberValidator> numberValidatorProvider;

  private final Provider<DocumentExpirationDateValidator> expirationDateValidatorProvider;

  private final Provider<DocumentCitizenshipValidator> citizenshipValidatorProvider;

  private final Provider<MilitaryServiceStartDateValidator>
      militaryServiceStartDateValidatorProvider;

  /**
   * The field is named for a bonus card number, but its type is BonusCardValidator, and it stays
   * paired with its parameter by position in every method below.
   */
  private final Provider<BonusCardValidator> bonusCardNumberValidatorProvider;

  /**
   * Unlike the validators above, the last two providers yield a results checker and a slot type
   * filter, and they are passed last to the constructor.
   */
  private final Provider<ValidationResultsChecker> validationResultsCheckerProvider;

  private final Provider<VoyagerSlotTypeFilter> slotTypeFilterProvider;

  /**
   * Only assigns the eleven providers and neither calls nor null-checks them, so building the
   * factory is cheap and a null provider surfaces as a NullPointerException on the first get().
   */
  public VoyagerValidator_Factory(
      Provider<VoyagerNameValidator> nameValidatorProvider,
      Provider<MiddleNameValidator> middleNameValidatorProvider,
      Provider<SexValidator> sexValidatorProvider,
      Provider<BirthdayValidator> birthdayValidatorProvider,
      Provider<DocumentNumberValidator> numberValidatorProvider,
      Provider<DocumentExpirationDateValidator> expirationDateValidatorProvider,
      Provider<DocumentCitizenshipValidator> citizenshipValidatorProvider,
      Provider<MilitaryServiceStartDateValidator> militaryServiceStartDateValidatorProvider,
      Provider<BonusCardValidator> bonusCardNumberValidatorProvider,
      Provider<ValidationResultsChecker> validationResultsCheckerProvider,
      Provider<VoyagerSlotTypeFilter> slotTypeFilterProvider) {
    this.nameValidatorProvider = nameValidatorProvider;
    this.middleNameValidatorProvider = middleNameValidatorProvider;
    this.sexValidatorProvider = sexValidatorProvider;
    this.birthdayValidatorProvider = birthdayValidatorProvider;
    this.numberValidatorProvider = numberValidatorProvider;
    this.expirationDateValidatorProvider = expirationDateValidatorProvider;
    this.citizenshipValidatorProvider = citizenshipValidatorProvider;
    this.militaryServiceStartDateValidatorProvider = militaryServiceStartDateValidatorProvider;
    this.bonusCardNumberValidatorProvider = bonusCardNumberValidatorProvider;
    this.validationResultsCheckerProvider = validationResultsCheckerProvider;
    this.slotTypeFilterProvider = slotTypeFilterProvider;
  }

  @Override
  public VoyagerValidator get() {
    // Resolves every provider on each call, left to right as listed, so dependencies are created
    // in this order; whether an instance is reused is decided by each provider, not here.
    return newInstance(
        nameValidatorProvider.get(),
        middleNameValidatorProvider.get(),
        sexValidatorProvider.get(),
        birthdayValidatorProvider.get(),
        numberValidatorProvider.get(),
        expirationDateValidatorProvider.get(),
        citizenshipValidatorProvider.get(),
        militaryServiceStartDateValidatorProvider.get(),
        bonusCardNumberValidatorProvider.get(),
        validationResultsCheckerProvider.get(),
        slotTypeFilterProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the shared-instance create() of the
   * dependency-free factories such as PhoneLengthValidator_Factory, because each factory holds its
   * own providers.
   */
  public static VoyagerValidator_Factory create(
      Provider<VoyagerNameValidator> nameValidatorProvider,
      Provider<MiddleNameValidator> middleNameValidatorProvider,
      Provider<SexValidator> sexValidatorProvider,
      Provider<BirthdayValidator> birthdayValidatorProvider,
      Provider<DocumentNumberValidator> numberValidatorProvider,
      Provider<DocumentExpirationDateValidator> expirationDateValidatorProvider,
      Provider<DocumentCitizenshipValidator> citizenshipValidatorProvider,
      Provider<MilitaryServiceStartDateValidator> militaryServiceStartDateValidatorProvider,
      Provider<BonusCardValidator> bonusCardNumberValidatorProvider,
      Provider<ValidationResultsChecker> validationResultsCheckerProvider,
      Provider<VoyagerSlotTypeFilter> slotTypeFilterProvider) {
    return new VoyagerValidator_Factory(
        nameValidatorProvider,
        middleNameValidatorProvider,
        sexValidatorProvider,
        birthdayValidatorProvider,
        numberValidatorProvider,
        expirationDateValidatorProvider,
        citizenshipValidatorProvider,
        militaryServiceStartDateValidatorProvider,
        bonusCardNumberValidatorProvider,
        validationResultsCheckerProvider,
        slotTypeFilterProvider);
  }

  /**
   * Arguments are passed positionally, so this parameter order must match the VoyagerValidator
   * constructor exactly, and get() relies on the same order.
   */
  public static VoyagerValidator newInstance(
      VoyagerNameValidator nameValidator,
      MiddleNameValidator middleNameValidator,
      SexValidator sexValidator,
      BirthdayValidator birthdayValidator,
      DocumentNumberValidator numberValidator,
      DocumentExpirationDateValidator expirationDateValidator,
      DocumentCitizenshipValidator citizenshipValidator,
      MilitaryServiceStartDateValidator militaryServiceStartDateValidator,
      BonusCardValidator bonusCardNumberValidator,
      ValidationResultsChecker validationResultsChecker,
      VoyagerSlotTypeFilter slotTypeFilter) {
    // Every call builds a new VoyagerValidator; the method holds no state and needs no factory
    // instance.
    return new VoyagerValidator(
        nameValidator,
        middleNameValidator,
        sexValidator,
        birthdayValidator,
        numberValidator,
        expirationDateValidator,
        citizenshipValidator,
        militaryServiceStartDateValidator,
        bonusCardNumberValidator,
        validationResultsChecker,
        slotTypeFilter);
  }
}
