/*
 * Dagger factory for BusOffersSortingPickerItemsBuilder. The builder needs no inputs, so create()
 * returns one shared factory while each get() makes a new builder.
 */
package ru.torbetra.feed.sortings.presentation.model.builder;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusOffersSortingPickerItemsBuilder_Factory implements Factory<BusOffersSortingPickerItemsBuilder> {
  @Override
  public BusOffersSortingPickerItemsBuilder get() {
    return newInstance();
  }

  public static BusOffersSortingPickerItemsBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusOffersSortingPickerItemsBuilder newInstance() {
    return new BusOffersSortingPickerItemsBuilder();
  }

  // INSTANCE is created lazily and thread-safely when the JVM first loads this nested class.
  private static final class InstanceHolder {
    private static final BusOffersSortingPickerItemsBuilder_Factory INSTANCE = new BusOffersSortingPickerItemsBuilder_Factory();
  }
}
