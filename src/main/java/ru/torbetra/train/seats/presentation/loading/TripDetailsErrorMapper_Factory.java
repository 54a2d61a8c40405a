/*
 * Factory with no state for TripDetailsErrorMapper, which the loading view model receives through
 * a provider. Each get() makes a new mapper.
 */
package ru.torbetra.train.seats.presentation.loading;

import dagger.internal.Factory;

public final class TripDetailsErrorMapper_Factory implements Factory<TripDetailsErrorMapper> {
  @Override
  public TripDetailsErrorMapper get() {
    return newInstance();
  }

  public static TripDetailsErrorMapper_Factory create() {
    // One factory instance serves all callers through the holder class and is created lazily on
    // the first create().
    return InstanceHolder.INSTANCE;
  }

  public static TripDetailsErrorMapper newInstance() {
    return new TripDetailsErrorMapper();
  }

  private static final class InstanceHolder {
    private static final TripDetailsErrorMapper_Factory INSTANCE = new TripDetailsErrorMapper_Factory();
  }
}
