/*
 * Supplies a TripDetailsErrorMapper, which needs no dependencies, through one shared factory; each
 * get() still builds a new mapper.
 */
package ru.torbetra.train.seats.data.mappers;

import dagger.internal.Factory;

public final class TripDetailsErrorMapper_Factory implements Factory<TripDetailsErrorMapper> {
  @Override
  public TripDetailsErrorMapper get() {
    return newInstance();
  }

  public static TripDetailsErrorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TripDetailsErrorMapper newInstance() {
    return new TripDetailsErrorMapper();
  }

  /**
   * INSTANCE is created when create() first touches this holder class, and class initialisation
   * runs that only once.
   */
  private static final class InstanceHolder {
    private static final TripDetailsErrorMapper_Factory INSTANCE = new TripDetailsErrorMapper_Factory();
  }
}
