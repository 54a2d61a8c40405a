/*
 * Builds HotelDetailsErrorParserImpl with no dependencies through a single shared factory.
 */
package ru.torbetra.feed.details.hotels.data.mappers;

import dagger.internal.Factory;

/**
 * Has no state, so one factory object serves every caller.
 */
public final class HotelDetailsErrorParserImpl_Factory implements Factory<HotelDetailsErrorParserImpl> {
  @Override
  public HotelDetailsErrorParserImpl get() {
    return newInstance();
  }

  public static HotelDetailsErrorParserImpl_Factory create() {
    // Returns the single factory held in InstanceHolder, which the JVM creates on the first call.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Still a new parser per call; only the factory is shared.
   */
  public static HotelDetailsErrorParserImpl newInstance() {
    return new HotelDetailsErrorParserImpl();
  }

  private static final class InstanceHolder {
    private static final HotelDetailsErrorParserImpl_Factory INSTANCE = new HotelDetailsErrorParserImpl_Factory();
  }
}
