/*
 * Supplies HotelFiltersErrorItemBuilder, which needs no dependencies, to the Dagger graph; the
 * factory itself is one shared object, but each get() builds a new error item builder.
 */
package ru.torbetra.feed.filters.hotels.common.presentation.model.builder;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelFiltersErrorItemBuilder_Factory implements Factory<HotelFiltersErrorItemBuilder> {
  @Override
  public HotelFiltersErrorItemBuilder get() {
    return newInstance();
  }

  public static HotelFiltersErrorItemBuilder_Factory create() {
    // InstanceHolder is loaded only on first use, so the JVM's class initialisation makes the
    // shared factory lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static HotelFiltersErrorItemBuilder newInstance() {
    return new HotelFiltersErrorItemBuilder();
  }

  private static final class InstanceHolder {
    private static final HotelFiltersErrorItemBuilder_Factory INSTANCE = new HotelFiltersErrorItemBuilder_Factory();
  }
}
