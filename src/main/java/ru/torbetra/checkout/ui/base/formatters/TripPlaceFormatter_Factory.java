/*
 * Dagger factory for TripPlaceFormatter: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.base.formatters;

import dagger.internal.Factory;

/**
 * TripPlaceFormatter needs no dependencies. create returns one shared factory, and get() gives a
 * new formatter each time it is called.
 */
public final class TripPlaceFormatter_Factory implements Factory<TripPlaceFormatter> {
  public TripPlaceFormatter_Factory() {
  }

  @Override
  public TripPlaceFormatter get() {
    return newInstance();
  }

  public static TripPlaceFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TripPlaceFormatter newInstance() {
    return new TripPlaceFormatter();
  }

  /**
   * Lazy holder: INSTANCE is initialised only when create() is first called.
   */
  private static final class InstanceHolder {
    private static final TripPlaceFormatter_Factory INSTANCE = new TripPlaceFormatter_Factory();
  }
}
