/*
 * Dagger factory for HotelsRawFiltersBuilder, which has no dependencies. get() and newInstance()
 * each build a new builder, while create() returns one shared, lazily built factory from
 * InstanceHolder.
 */
package ru.torbetra.feed.solution.domain.offers.hotels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelsRawFiltersBuilder_Factory implements Factory<HotelsRawFiltersBuilder> {
  @Override
  public HotelsRawFiltersBuilder get() {
    return newInstance();
  }

  public static HotelsRawFiltersBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelsRawFiltersBuilder newInstance() {
    return new HotelsRawFiltersBuilder();
  }

  private static final class InstanceHolder {
    private static final HotelsRawFiltersBuilder_Factory INSTANCE = new HotelsRawFiltersBuilder_Factory();
  }
}
