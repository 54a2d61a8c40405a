/*
 * Supplies HotelOrderPackDetailsMapper objects, each wrapping one DateTimeWithLocalTimeZoneMapper
 * that the stored provider returns when get() runs.
 */
package ru.torbetra.user_space.core.data.mappers.order.hotel;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.data.mappers.order.general.DateTimeWithLocalTimeZoneMapper;

public final class HotelOrderPackDetailsMapper_Factory implements Factory<HotelOrderPackDetailsMapper> {
  private final Provider<DateTimeWithLocalTimeZoneMapper> dateTimeWithLocalTimeZoneMapperProvider;

  public HotelOrderPackDetailsMapper_Factory(Provider<DateTimeWithLocalTimeZoneMapper> dateTimeWithLocalTimeZoneMapperProvider) {
    this.dateTimeWithLocalTimeZoneMapperProvider = dateTimeWithLocalTimeZoneMapperProvider;
  }

  @Override
  public HotelOrderPackDetailsMapper get() {
    // The provider is queried on each get(), so a fresh mapper is built per call around whatever
    // instance that provider hands back.
    return newInstance(dateTimeWithLocalTimeZoneMapperProvider.get());
  }

  public static HotelOrderPackDetailsMapper_Factory create(Provider<DateTimeWithLocalTimeZoneMapper> dateTimeWithLocalTimeZoneMapperProvider) {
    return new HotelOrderPackDetailsMapper_Factory(dateTimeWithLocalTimeZoneMapperProvider);
  }

  /**
   * This skips the providers entirely, so a caller that already holds the date mapper can build
   * the pack details mapper directly.
   */
  public static HotelOrderPackDetailsMapper newInstance(DateTimeWithLocalTimeZoneMapper dateTimeWithLocalTimeZoneMapper) {
    return new HotelOrderPackDetailsMapper(dateTimeWithLocalTimeZoneMapper);
  }
}
