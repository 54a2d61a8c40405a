/*
 * Dagger factory for TravelClassMapper: create() returns one shared factory instance, and each
 * get() call yields a brand-new mapper, so callers never share mapper state through it.
 */
package ru.torbetra.links.data.mappers;

import dagger.internal.Factory;

public final class TravelClassMapper_Factory implements Factory<TravelClassMapper> {
  @Override
  public TravelClassMapper get() {
    return newInstance();
  }

  public static TravelClassMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TravelClassMapper newInstance() {
    return new TravelClassMapper();
  }

  private static final class InstanceHolder {
    private static final TravelClassMapper_Factory INSTANCE = new TravelClassMapper_Factory();
  }
}
