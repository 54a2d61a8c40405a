/*
 * Dagger factory of HotelsFeedErrorParser: builds the parser of error bodies.
 */
package ru.torbetra.feed.hotels.core.data.fetcher;

import dagger.internal.Factory;

public final class HotelsFeedErrorParser_Factory implements Factory<HotelsFeedErrorParser> {
  @Override
  public HotelsFeedErrorParser get() {
    return newInstance();
  }

  /**
   * With no dependencies, one factory instance serves every caller, yet get still builds a new
   * parser on each call.
   */
  public static HotelsFeedErrorParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelsFeedErrorParser newInstance() {
    return new HotelsFeedErrorParser();
  }

  /**
   * The holder class is initialised on first access to INSTANCE, so the shared factory is created
   * lazily and once.
   */
  private static final class InstanceHolder {
    private static final HotelsFeedErrorParser_Factory INSTANCE = new HotelsFeedErrorParser_Factory();
  }
}
