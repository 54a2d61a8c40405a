/*
 * Dagger factory of HotelTypeSummaryMapper: a new mapper on each get.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps the two providers rather than mappers and resolves them again on each get, so each
 * HotelTypeSummaryMapper gets whatever instances the providers hand out at that moment.
 */
public final class HotelTypeSummaryMapper_Factory implements Factory<HotelTypeSummaryMapper> {
  private final Provider<HotelTypeMapper> hotelTypeMapperProvider;

  private final Provider<PriceMapper> priceMapperProvider;

  public HotelTypeSummaryMapper_Factory(Provider<HotelTypeMapper> hotelTypeMapperProvider, Provider<PriceMapper> priceMapperProvider) {
    this.hotelTypeMapperProvider = hotelTypeMapperProvider;
    this.priceMapperProvider = priceMapperProvider;
  }

  @Override
  public HotelTypeSummaryMapper get() {
    return newInstance(hotelTypeMapperProvider.get(), priceMapperProvider.get());
  }

  /**
   * Unlike the factories without dependencies, this returns a new factory on every call, because
   * each one wraps its own pair of providers.
   */
  public static HotelTypeSummaryMapper_Factory create(Provider<HotelTypeMapper> hotelTypeMapperProvider, Provider<PriceMapper> priceMapperProvider) {
    return new HotelTypeSummaryMapper_Factory(hotelTypeMapperProvider, priceMapperProvider);
  }

  /**
   * Builds the mapper from instances already in hand, without calling any provider; the argument
   * order follows the mapper's constructor.
   */
  public static HotelTypeSummaryMapper newInstance(HotelTypeMapper hotelTypeMapper, PriceMapper priceMapper) {
    return new HotelTypeSummaryMapper(hotelTypeMapper, priceMapper);
  }
}
