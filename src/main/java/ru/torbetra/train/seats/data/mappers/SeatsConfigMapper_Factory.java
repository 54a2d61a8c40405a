/*
 * Supplies SeatsConfigMapper to Dagger. A single, lazily initialized factory is shared across
 * create calls, and each get constructs a new mapper.
 */
package ru.torbetra.train.seats.data.mappers;

import dagger.internal.Factory;

public final class SeatsConfigMapper_Factory implements Factory<SeatsConfigMapper> {
  @Override
  public SeatsConfigMapper get() {
    return newInstance();
  }

  public static SeatsConfigMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SeatsConfigMapper newInstance() {
    return new SeatsConfigMapper();
  }

  private static final class InstanceHolder {
    private static final SeatsConfigMapper_Factory INSTANCE = new SeatsConfigMapper_Factory();
  }
}
