/*
 * Creates PriceCalendarFeedFiltersMapper instances through its no-argument constructor. create()
 * returns one shared factory kept in a lazily initialized holder, while each get() or
 * newInstance() call builds a new mapper.
 */
package ru.torbetra.feed.integration.domain.converter;

import dagger.internal.Factory;

public final class PriceCalendarFeedFiltersMapper_Factory implements Factory<PriceCalendarFeedFiltersMapper> {
  @Override
  public PriceCalendarFeedFiltersMapper get() {
    return newInstance();
  }

  public static PriceCalendarFeedFiltersMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PriceCalendarFeedFiltersMapper newInstance() {
    return new PriceCalendarFeedFiltersMapper();
  }

  private static final class InstanceHolder {
    private static final PriceCalendarFeedFiltersMapper_Factory INSTANCE = new PriceCalendarFeedFiltersMapper_Factory();
  }
}
