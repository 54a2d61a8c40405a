/*
 * Dagger factory for AccommodationDescriptionFormatter: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.base.formatters.accommodation;

import dagger.internal.Factory;

/**
 * AccommodationDescriptionFormatter takes no constructor arguments. create always returns the same
 * held factory, and every get() call builds a new formatter through newInstance.
 */
public final class AccommodationDescriptionFormatter_Factory implements Factory<AccommodationDescriptionFormatter> {
  public AccommodationDescriptionFormatter_Factory() {
  }

  @Override
  public AccommodationDescriptionFormatter get() {
    return newInstance();
  }

  public static AccommodationDescriptionFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccommodationDescriptionFormatter newInstance() {
    return new AccommodationDescriptionFormatter();
  }

  /**
   * INSTANCE is created when this holder is first accessed, which happens on the first call to
   * create(), and the JVM creates it only once.
   */
  private static final class InstanceHolder {
    private static final AccommodationDescriptionFormatter_Factory INSTANCE = new AccommodationDescriptionFormatter_Factory();
  }
}
