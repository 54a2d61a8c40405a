/*
 * Creates HotelFiltersBuilder from a provider of HotelFilterItemsGroupBuilder; the provider is
 * stored at create() and only resolved in get(), which builds a fresh builder on each call.
 */
package ru.torbetra.feed.filters.hotels.common.presentation.model.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelFiltersBuilder_Factory implements Factory<HotelFiltersBuilder> {
  private final Provider<HotelFilterItemsGroupBuilder> itemsGroupsBuilderProvider;

  public HotelFiltersBuilder_Factory(
      Provider<HotelFilterItemsGroupBuilder> itemsGroupsBuilderProvider) {
    this.itemsGroupsBuilderProvider = itemsGroupsBuilderProvider;
  }

  @Override
  public HotelFiltersBuilder get() {
    // Whether the items-groups builder is shared between calls depends on the provider passed to
    // create(), not on this factory.
    return newInstance(itemsGroupsBuilderProvider.get());
  }

  public static HotelFiltersBuilder_Factory create(
      Provider<HotelFilterItemsGroupBuilder> itemsGroupsBuilderProvider) {
    return new HotelFiltersBuilder_Factory(itemsGroupsBuilderProvider);
  }

  public static HotelFiltersBuilder newInstance(
      HotelFilterItemsGroupBuilder itemsGroupsBuilder) {
    return new HotelFiltersBuilder(itemsGroupsBuilder);
  }
}
