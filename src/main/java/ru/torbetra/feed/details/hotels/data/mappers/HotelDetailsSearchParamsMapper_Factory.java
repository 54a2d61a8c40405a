/*
 * Builds HotelDetailsSearchParamsMapper from the providers of its constructor's dependencies; each get() makes a new one.
 */
package ru.torbetra.feed.details.hotels.data.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for HotelDetailsSearchParamsMapper, whose only dependency is a VoyagersMapper
 * provider.
 */
public final class HotelDetailsSearchParamsMapper_Factory implements Factory<HotelDetailsSearchParamsMapper> {
  private final Provider<VoyagersMapper> voyagersMapperProvider;

  public HotelDetailsSearchParamsMapper_Factory(Provider<VoyagersMapper> voyagersMapperProvider) {
    this.voyagersMapperProvider = voyagersMapperProvider;
  }

  @Override
  public HotelDetailsSearchParamsMapper get() {
    // Each call reads the VoyagersMapper provider once and returns a new search params mapper.
    return newInstance(voyagersMapperProvider.get());
  }

  /**
   * Builds only the factory; no mapper exists until get() runs. newInstance below skips the
   * provider when a VoyagersMapper is at hand.
   */
  public static HotelDetailsSearchParamsMapper_Factory create(Provider<VoyagersMapper> voyagersMapperProvider) {
    return new HotelDetailsSearchParamsMapper_Factory(voyagersMapperProvider);
  }

  public static HotelDetailsSearchParamsMapper newInstance(VoyagersMapper voyagersMapper) {
    return new HotelDetailsSearchParamsMapper(voyagersMapper);
  }
}
