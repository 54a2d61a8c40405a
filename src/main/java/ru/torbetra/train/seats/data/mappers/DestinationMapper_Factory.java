/*
 * Supplies DestinationMapper to Dagger through a single shared, stateless factory whose get
 * returns a newly constructed mapper on each call.
 */
package ru.torbetra.train.seats.data.mappers;

import dagger.internal.Factory;

public final class DestinationMapper_Factory implements Factory<DestinationMapper> {
  @Override
  public DestinationMapper get() {
    return newInstance();
  }

  public static DestinationMapper_Factory create() {
    // InstanceHolder is loaded only on the first create call.
    return InstanceHolder.INSTANCE;
  }

  public static DestinationMapper newInstance() {
    return new DestinationMapper();
  }

  private static final class InstanceHolder {
    private static final DestinationMapper_Factory INSTANCE = new DestinationMapper_Factory();
  }
}
