/*
 * Supplies PhoneLengthValidator objects: get() and newInstance() build a new validator with no
 * dependencies, and create() always returns one shared factory.
 */
package ru.torbetra.checkout.domain.voyagers.validators.customer.phone;

import dagger.internal.Factory;

public final class PhoneLengthValidator_Factory implements Factory<PhoneLengthValidator> {
  @Override
  public PhoneLengthValidator get() {
    return newInstance();
  }

  public static PhoneLengthValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhoneLengthValidator newInstance() {
    return new PhoneLengthValidator();
  }

  /**
   * The JVM initialises this holder lazily on the first create() call and does so thread-safely,
   * so only one factory instance is ever created.
   */
  private static final class InstanceHolder {
    private static final PhoneLengthValidator_Factory INSTANCE = new PhoneLengthValidator_Factory();
  }
}
