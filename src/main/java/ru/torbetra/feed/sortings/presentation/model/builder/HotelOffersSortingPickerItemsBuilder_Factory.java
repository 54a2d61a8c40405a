/*
 * Dagger factory for HotelOffersSortingPickerItemsBuilder, whose builder has no dependencies. All
 * create() calls share one factory, and each get() returns a new builder.
 */
package ru.torbetra.feed.sortings.presentation.model.builder;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelOffersSortingPickerItemsBuilder_Factory implements Factory<HotelOffersSortingPickerItemsBuilder> {
  @Override
  public HotelOffersSortingPickerItemsBuilder get() {
    return newInstance();
  }

  public static HotelOffersSortingPickerItemsBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelOffersSortingPickerItemsBuilder newInstance() {
    return new HotelOffersSortingPickerItemsBuilder();
  }

  // The nested class defers creating INSTANCE until the first create(), and the JVM runs that
  // once.
  private static final class InstanceHolder {
    private static final HotelOffersSortingPickerItemsBuilder_Factory INSTANCE = new HotelOffersSortingPickerItemsBuilder_Factory();
  }
}
