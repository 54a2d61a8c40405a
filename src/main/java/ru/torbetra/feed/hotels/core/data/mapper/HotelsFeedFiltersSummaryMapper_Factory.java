/*
 * Dagger factory of HotelsFeedFiltersSummaryMapper: a new mapper on each get.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Wraps one PriceMapper provider, asks it for an instance on each get, and builds a new
 * HotelsFeedFiltersSummaryMapper around that instance.
 */
public final class HotelsFeedFiltersSummaryMapper_Factory implements Factory<HotelsFeedFiltersSummaryMapper> {
  private final Provider<PriceMapper> priceMapperProvider;

  public HotelsFeedFiltersSummaryMapper_Factory(Provider<PriceMapper> priceMapperProvider) {
    this.priceMapperProvider = priceMapperProvider;
  }

  @Override
  public HotelsFeedFiltersSummaryMapper get() {
    return newInstance(priceMapperProvider.get());
  }

  /**
   * Returns a new factory on each call, tied to the provider it is given.
   */
  public static HotelsFeedFiltersSummaryMapper_Factory create(Provider<PriceMapper> priceMapperProvider) {
    return new HotelsFeedFiltersSummaryMapper_Factory(priceMapperProvider);
  }

  /**
   * Builds directly from a PriceMapper already in hand and does not call the provider.
   */
  public static HotelsFeedFiltersSummaryMapper newInstance(PriceMapper priceMapper) {
    return new HotelsFeedFiltersSummaryMapper(priceMapper);
  }
}
