/*
 * Builds HotelDetailsSearchParamsCorrector with no dependencies through a single shared factory.
 */
package ru.torbetra.feed.details.hotels.domain.hotel;

import dagger.internal.Factory;

public final class HotelDetailsSearchParamsCorrector_Factory implements Factory<HotelDetailsSearchParamsCorrector> {
  @Override
  public HotelDetailsSearchParamsCorrector get() {
    // Only the factory is shared; each get() builds a new corrector.
    return newInstance();
  }

  public static HotelDetailsSearchParamsCorrector_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelDetailsSearchParamsCorrector newInstance() {
    return new HotelDetailsSearchParamsCorrector();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder once, and thread-safely, on the first create() call, so
     * every create() returns this same factory.
     */
    private static final HotelDetailsSearchParamsCorrector_Factory INSTANCE = new HotelDetailsSearchParamsCorrector_Factory();
  }
}
