/*
 * Supplies HotelFilterItemsGroupBuilder to the Dagger graph. get() asks the provider for a
 * HotelFilterItemsBuilder and wraps it in a new group builder. newInstance runs the same
 * construction when a builder is already in hand.
 */
package ru.torbetra.feed.filters.hotels.common.presentation.model.builder;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelFilterItemsGroupBuilder_Factory implements Factory<HotelFilterItemsGroupBuilder> {
  private final Provider<HotelFilterItemsBuilder> itemsBuilderProvider;

  public HotelFilterItemsGroupBuilder_Factory(Provider<HotelFilterItemsBuilder> itemsBuilderProvider) {
    this.itemsBuilderProvider = itemsBuilderProvider;
  }

  @Override
  public HotelFilterItemsGroupBuilder get() {
    // The provider is asked on each call and no builder is kept, so every call yields a fresh
    // group builder.
    return newInstance(itemsBuilderProvider.get());
  }

  public static HotelFilterItemsGroupBuilder_Factory create(Provider<HotelFilterItemsBuilder> itemsBuilderProvider) {
    return new HotelFilterItemsGroupBuilder_Factory(itemsBuilderProvider);
  }

  public static HotelFilterItemsGroupBuilder newInstance(HotelFilterItemsBuilder itemsBuilder) {
    return new HotelFilterItemsGroupBuilder(itemsBuilder);
  }
}
