/*
 * Dagger factory for AviaOffersSortingPickerItemsBuilder, which takes no dependencies. create()
 * hands out one shared factory, and every get() still builds a new builder.
 */
package ru.torbetra.feed.sortings.presentation.model.builder;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AviaOffersSortingPickerItemsBuilder_Factory implements Factory<AviaOffersSortingPickerItemsBuilder> {
  @Override
  public AviaOffersSortingPickerItemsBuilder get() {
    return newInstance();
  }

  public static AviaOffersSortingPickerItemsBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AviaOffersSortingPickerItemsBuilder newInstance() {
    return new AviaOffersSortingPickerItemsBuilder();
  }

  // Holder idiom: the JVM sets INSTANCE once, without locks, on the first create().
  private static final class InstanceHolder {
    private static final AviaOffersSortingPickerItemsBuilder_Factory INSTANCE = new AviaOffersSortingPickerItemsBuilder_Factory();
  }
}
