/*
 * Supplies Dagger with a builder that needs no dependencies. create always returns one shared
 * factory, held in a nested holder class that the JVM initialises on first use. Each get still
 * builds a new builder through newInstance.
 */
package ru.torbetra.feed.filters.hotels.common.presentation.model.builder;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelFilterButtonItemBuilder_Factory implements Factory<HotelFilterButtonItemBuilder> {
  @Override
  public HotelFilterButtonItemBuilder get() {
    return newInstance();
  }

  public static HotelFilterButtonItemBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelFilterButtonItemBuilder newInstance() {
    return new HotelFilterButtonItemBuilder();
  }

  private static final class InstanceHolder {
    private static final HotelFilterButtonItemBuilder_Factory INSTANCE = new HotelFilterButtonItemBuilder_Factory();
  }
}
