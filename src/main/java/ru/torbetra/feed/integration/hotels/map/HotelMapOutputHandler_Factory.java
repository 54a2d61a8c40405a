/*
 * Supplies a new HotelMapOutputHandler through its no-argument constructor on every get(). Because
 * the factory has no state, create() returns one shared instance that InstanceHolder creates
 * lazily.
 */
package ru.torbetra.feed.integration.hotels.map;

import dagger.internal.Factory;

public final class HotelMapOutputHandler_Factory implements Factory<HotelMapOutputHandler> {
  @Override
  public HotelMapOutputHandler get() {
    return newInstance();
  }

  public static HotelMapOutputHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelMapOutputHandler newInstance() {
    return new HotelMapOutputHandler();
  }

  private static final class InstanceHolder {
    private static final HotelMapOutputHandler_Factory INSTANCE = new HotelMapOutputHandler_Factory();
  }
}
