/*
 * Dagger factory of HotelFiltersMapper: a new mapper over the three filter mappers on each get.
 */
package ru.torbetra.feed.hotels.core.data.mapper.filter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds one provider per filter mapper and has no shared instance, unlike the factories of mappers
 * without dependencies; each create call makes a new factory.
 */
public final class HotelFiltersMapper_Factory implements Factory<HotelFiltersMapper> {
  private final Provider<HotelRangeFilterMapper> rangeFilterMapperProvider;

  private final Provider<HotelButtonFiltersMapper> buttonFiltersMapperProvider;

  private final Provider<HotelOptionFiltersMapper> optionFiltersMapperProvider;

  public HotelFiltersMapper_Factory(Provider<HotelRangeFilterMapper> rangeFilterMapperProvider, Provider<HotelButtonFiltersMapper> buttonFiltersMapperProvider, Provider<HotelOptionFiltersMapper> optionFiltersMapperProvider) {
    this.rangeFilterMapperProvider = rangeFilterMapperProvider;
    this.buttonFiltersMapperProvider = buttonFiltersMapperProvider;
    this.optionFiltersMapperProvider = optionFiltersMapperProvider;
  }

  @Override
  public HotelFiltersMapper get() {
    // Asks all three providers on every get, in the order range, button, option, which matches the
    // HotelFiltersMapper constructor; whether the inner mappers are shared depends on how those
    // providers are bound.
    return newInstance(rangeFilterMapperProvider.get(), buttonFiltersMapperProvider.get(), optionFiltersMapperProvider.get());
  }

  public static HotelFiltersMapper_Factory create(Provider<HotelRangeFilterMapper> rangeFilterMapperProvider, Provider<HotelButtonFiltersMapper> buttonFiltersMapperProvider, Provider<HotelOptionFiltersMapper> optionFiltersMapperProvider) {
    return new HotelFiltersMapper_Factory(rangeFilterMapperProvider, buttonFiltersMapperProvider, optionFiltersMapperProvider);
  }

  /**
   * Builds from ready instances without calling any provider. The three parameters have distinct
   * types, so passing them in the wrong order fails to compile instead of mixing up the mappers.
   */
  public static HotelFiltersMapper newInstance(HotelRangeFilterMapper rangeFilterMapper, HotelButtonFiltersMapper buttonFiltersMapper, HotelOptionFiltersMapper optionFiltersMapper) {
    return new HotelFiltersMapper(rangeFilterMapper, buttonFiltersMapper, optionFiltersMapper);
  }
}
