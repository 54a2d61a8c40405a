/*
 * Makes BonusCardValidator objects for Dagger, each built around a
 * BonusCardNumberMaxLengthValidator. create wraps that validator's provider in a new factory, and
 * get asks the provider for one and hands it to newInstance.
 */
package ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.base.BonusCardNumberMaxLengthValidator;

public final class BonusCardValidator_Factory implements Factory<BonusCardValidator> {
  private final Provider<BonusCardNumberMaxLengthValidator> numberMaxLengthValidatorProvider;

  public BonusCardValidator_Factory(Provider<BonusCardNumberMaxLengthValidator> numberMaxLengthValidatorProvider) {
    this.numberMaxLengthValidatorProvider = numberMaxLengthValidatorProvider;
  }

  @Override
  public BonusCardValidator get() {
    // The provider is asked on every get, so each BonusCardValidator is given whatever length
    // validator the binding returns at that time.
    return newInstance(numberMaxLengthValidatorProvider.get());
  }

  public static BonusCardValidator_Factory create(Provider<BonusCardNumberMaxLengthValidator> numberMaxLengthValidatorProvider) {
    return new BonusCardValidator_Factory(numberMaxLengthValidatorProvider);
  }

  public static BonusCardValidator newInstance(BonusCardNumberMaxLengthValidator numberMaxLengthValidator) {
    return new BonusCardValidator(numberMaxLengthValidator);
  }
}
