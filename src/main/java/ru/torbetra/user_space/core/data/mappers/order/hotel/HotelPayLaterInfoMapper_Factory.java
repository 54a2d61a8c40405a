/*
 * Supplies HotelPayLaterInfoMapper objects, each wrapping the DateTimeWithLocalTimeZoneMapper
 * obtained from the stored provider.
 */
package ru.torbetra.user_space.core.data.mappers.order.hotel;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.data.mappers.order.general.DateTimeWithLocalTimeZoneMapper;

public final class HotelPayLaterInfoMapper_Factory implements Factory<HotelPayLaterInfoMapper> {
  /**
   * Keeping a Provider rather than an instance means the date mapper is resolved only when a
   * pay-later mapper is actually requested.
   */
  private final Provider<DateTimeWithLocalTimeZoneMapper> dateTimeWithLocalTimeZoneMapperProvider;

  public HotelPayLaterInfoMapper_Factory(Provider<DateTimeWithLocalTimeZoneMapper> dateTimeWithLocalTimeZoneMapperProvider) {
    this.dateTimeWithLocalTimeZoneMapperProvider = dateTimeWithLocalTimeZoneMapperProvider;
  }

  @Override
  public HotelPayLaterInfoMapper get() {
    // Each call resolves the provider again and constructs a new mapper. Nothing is reused between
    // calls by this factory.
    return newInstance(dateTimeWithLocalTimeZoneMapperProvider.get());
  }

  public static HotelPayLaterInfoMapper_Factory create(Provider<DateTimeWithLocalTimeZoneMapper> dateTimeWithLocalTimeZoneMapperProvider) {
    return new HotelPayLaterInfoMapper_Factory(dateTimeWithLocalTimeZoneMapperProvider);
  }

  /**
   * Same shape as the pack details factory: the only dependency is the date/time mapper.
   */
  public static HotelPayLaterInfoMapper newInstance(DateTimeWithLocalTimeZoneMapper dateTimeWithLocalTimeZoneMapper) {
    return new HotelPayLaterInfoMapper(dateTimeWithLocalTimeZoneMapper);
  }
}
