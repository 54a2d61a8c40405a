/*
 * Creates TravelClassMapper instances, which have no dependencies. create() always returns the
 * same factory object, but get() builds a fresh mapper on every call.
 */
package ru.torbetra.feed.integration.domain.converter;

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

  /**
   * The holder delays building the factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final TravelClassMapper_Factory INSTANCE = new TravelClassMapper_Factory();
  }
}
