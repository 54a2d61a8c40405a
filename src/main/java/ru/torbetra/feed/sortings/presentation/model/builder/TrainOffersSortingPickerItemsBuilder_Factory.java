/*
 * Dagger factory for TrainOffersSortingPickerItemsBuilder, which has no inputs. create() always
 * gives the same factory, and get() returns a new builder on each call.
 */
package ru.torbetra.feed.sortings.presentation.model.builder;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainOffersSortingPickerItemsBuilder_Factory implements Factory<TrainOffersSortingPickerItemsBuilder> {
  @Override
  public TrainOffersSortingPickerItemsBuilder get() {
    return newInstance();
  }

  public static TrainOffersSortingPickerItemsBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrainOffersSortingPickerItemsBuilder newInstance() {
    return new TrainOffersSortingPickerItemsBuilder();
  }

  // Class loading makes INSTANCE appear once, at the first create(), with no explicit locking.
  private static final class InstanceHolder {
    private static final TrainOffersSortingPickerItemsBuilder_Factory INSTANCE = new TrainOffersSortingPickerItemsBuilder_Factory();
  }
}
