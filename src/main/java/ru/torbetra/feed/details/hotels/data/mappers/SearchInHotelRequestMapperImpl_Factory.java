/*
 * Builds SearchInHotelRequestMapperImpl, whose only dependency is the hotel details flow config.
 * Each get() takes the config from its provider at call time, so a mapper sees the config that
 * provider yields when the mapper is made.
 */
package ru.torbetra.feed.details.hotels.data.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowConfig;

public final class SearchInHotelRequestMapperImpl_Factory implements Factory<SearchInHotelRequestMapperImpl> {
  private final Provider<HotelDetailsFlowConfig> hotelDetailsFlowConfigProvider;

  public SearchInHotelRequestMapperImpl_Factory(
      Provider<HotelDetailsFlowConfig> hotelDetailsFlowConfigProvider) {
    this.hotelDetailsFlowConfigProvider = hotelDetailsFlowConfigProvider;
  }

  @Override
  public SearchInHotelRequestMapperImpl get() {
    // A new mapper is constructed on every call. The factory keeps nothing but the provider.
    return newInstance(hotelDetailsFlowConfigProvider.get());
  }

  public static SearchInHotelRequestMapperImpl_Factory create(
      Provider<HotelDetailsFlowConfig> hotelDetailsFlowConfigProvider) {
    return new SearchInHotelRequestMapperImpl_Factory(hotelDetailsFlowConfigProvider);
  }

  public static SearchInHotelRequestMapperImpl newInstance(
      HotelDetailsFlowConfig hotelDetailsFlowConfig) {
    return new SearchInHotelRequestMapperImpl(hotelDetailsFlowConfig);
  }
}
