/*
 * Supplies HotelSelectionInfoMapper, whose only dependency is a PriceMapper. The provider is read
 * on each get, and newInstance builds a new mapper around the result.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelSelectionInfoMapper_Factory implements Factory<HotelSelectionInfoMapper> {
  private final Provider<PriceMapper> priceMapperProvider;

  public HotelSelectionInfoMapper_Factory(Provider<PriceMapper> priceMapperProvider) {
    this.priceMapperProvider = priceMapperProvider;
  }

  @Override
  public HotelSelectionInfoMapper get() {
    return newInstance(priceMapperProvider.get());
  }

  public static HotelSelectionInfoMapper_Factory create(
      Provider<PriceMapper> priceMapperProvider) {
    return new HotelSelectionInfoMapper_Factory(priceMapperProvider);
  }

  /**
   * Used directly when a PriceMapper is already at hand, bypassing the provider.
   */
  public static HotelSelectionInfoMapper newInstance(PriceMapper priceMapper) {
    return new HotelSelectionInfoMapper(priceMapper);
  }
}
