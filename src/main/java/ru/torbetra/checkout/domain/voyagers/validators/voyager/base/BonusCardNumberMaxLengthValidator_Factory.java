/*
 * Provides BonusCardNumberMaxLengthValidator objects, the type that BonusCardValidator is built
 * from, through a single factory that create returns on every call.
 */
package ru.torbetra.checkout.domain.voyagers.validators.voyager.base;

import dagger.internal.Factory;

public final class BonusCardNumberMaxLengthValidator_Factory implements Factory<BonusCardNumberMaxLengthValidator> {
  @Override
  public BonusCardNumberMaxLengthValidator get() {
    // Every get builds a new validator from the no-argument constructor.
    return newInstance();
  }

  public static BonusCardNumberMaxLengthValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BonusCardNumberMaxLengthValidator newInstance() {
    return new BonusCardNumberMaxLengthValidator();
  }

  private static final class InstanceHolder {
    private static final BonusCardNumberMaxLengthValidator_Factory INSTANCE = new BonusCardNumberMaxLengthValidator_Factory();
  }
}
