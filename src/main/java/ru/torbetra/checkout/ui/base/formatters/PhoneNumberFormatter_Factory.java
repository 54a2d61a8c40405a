/*
 * Dagger factory for PhoneNumberFormatter: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.base.formatters;

import dagger.internal.Factory;

/**
 * PhoneNumberFormatter needs nothing injected. create returns the single held factory, and get()
 * builds a new formatter each time.
 */
public final class PhoneNumberFormatter_Factory implements Factory<PhoneNumberFormatter> {
  public PhoneNumberFormatter_Factory() {
  }

  @Override
  public PhoneNumberFormatter get() {
    return newInstance();
  }

  public static PhoneNumberFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhoneNumberFormatter newInstance() {
    return new PhoneNumberFormatter();
  }

  /**
   * The JVM initialises this holder, and so INSTANCE, once, on its first access.
   */
  private static final class InstanceHolder {
    private static final PhoneNumberFormatter_Factory INSTANCE = new PhoneNumberFormatter_Factory();
  }
}
