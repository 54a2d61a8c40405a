/*
 * Dagger factory for AccommodationAddressFormatter: it has no constructor arguments, so one shared instance serves all.
 */
package ru.torbetra.checkout.ui.base.formatters.accommodation;

import dagger.internal.Factory;

/**
 * AccommodationAddressFormatter takes no constructor arguments. create returns the factory kept in
 * the holder, and get() forwards to newInstance, which calls the constructor.
 */
public final class AccommodationAddressFormatter_Factory implements Factory<AccommodationAddressFormatter> {
  public AccommodationAddressFormatter_Factory() {
  }

  @Override
  public AccommodationAddressFormatter get() {
    return newInstance();
  }

  public static AccommodationAddressFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccommodationAddressFormatter newInstance() {
    return new AccommodationAddressFormatter();
  }

  /**
   * INSTANCE is built lazily on the first call to create(), and the JVM's class initialisation
   * guarantees a single build.
   */
  private static final class InstanceHolder {
    private static final AccommodationAddressFormatter_Factory INSTANCE = new AccommodationAddressFormatter_Factory();
  }
}
