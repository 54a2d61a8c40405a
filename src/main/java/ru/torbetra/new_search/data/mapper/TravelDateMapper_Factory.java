/*
 * Supplies a fresh TravelDateMapper per get call; since the mapper has no inputs, create always
 * returns the same holder-initialised factory.
 */
package ru.torbetra.new_search.data.mapper;

import dagger.internal.Factory;

public final class TravelDateMapper_Factory implements Factory<TravelDateMapper> {
  @Override
  public TravelDateMapper get() {
    return newInstance();
  }

  public static TravelDateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TravelDateMapper newInstance() {
    return new TravelDateMapper();
  }

  private static final class InstanceHolder {
    private static final TravelDateMapper_Factory INSTANCE = new TravelDateMapper_Factory();
  }
}
