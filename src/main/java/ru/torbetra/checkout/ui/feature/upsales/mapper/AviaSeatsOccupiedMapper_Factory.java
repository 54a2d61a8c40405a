/*
 * Gives Dagger AviaSeatsOccupiedMapper objects through one shared factory. Each get call
 * constructs a new mapper without arguments.
 */
package ru.torbetra.checkout.ui.feature.upsales.mapper;

import dagger.internal.Factory;

public final class AviaSeatsOccupiedMapper_Factory implements Factory<AviaSeatsOccupiedMapper> {
  @Override
  public AviaSeatsOccupiedMapper get() {
    return newInstance();
  }

  public static AviaSeatsOccupiedMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AviaSeatsOccupiedMapper newInstance() {
    return new AviaSeatsOccupiedMapper();
  }

  /**
   * Loaded lazily on the first create call. The JVM sets INSTANCE once and reuses it afterwards.
   */
  private static final class InstanceHolder {
    private static final AviaSeatsOccupiedMapper_Factory INSTANCE = new AviaSeatsOccupiedMapper_Factory();
  }
}
