/*
 * Dagger factory of HotelOffersSortOrderMapper: a new mapper over the type mapper on each get.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelOffersSortOrderMapper_Factory implements Factory<HotelOffersSortOrderMapper> {
  /**
   * Holds the provider of the type mapper, not the mapper itself, so it is resolved anew on each
   * get.
   */
  private final Provider<HotelOffersSortOrderTypeMapper> typeMapperProvider;

  public HotelOffersSortOrderMapper_Factory(Provider<HotelOffersSortOrderTypeMapper> typeMapperProvider) {
    this.typeMapperProvider = typeMapperProvider;
  }

  @Override
  public HotelOffersSortOrderMapper get() {
    // Each get builds a new sort order mapper around a fresh lookup of the type mapper; whether
    // that type mapper is shared depends on the provider's scope.
    return newInstance(typeMapperProvider.get());
  }

  /**
   * Wraps the given provider, so each call makes a new factory rather than one shared instance.
   */
  public static HotelOffersSortOrderMapper_Factory create(Provider<HotelOffersSortOrderTypeMapper> typeMapperProvider) {
    return new HotelOffersSortOrderMapper_Factory(typeMapperProvider);
  }

  public static HotelOffersSortOrderMapper newInstance(HotelOffersSortOrderTypeMapper typeMapper) {
    return new HotelOffersSortOrderMapper(typeMapper);
  }
}
