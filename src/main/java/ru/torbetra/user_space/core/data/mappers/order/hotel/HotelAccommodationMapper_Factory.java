/*
 * Assembles HotelAccommodationMapper objects for Dagger from six collaborators: the location,
 * image, amenity, contact, policy and date-time-without-time-zone mappers. AmenityMapper and
 * DateTimeWithoutTimeZoneMapper come from the general order package, and the other four from the
 * hotel package. The factory only keeps providers. Each get() resolves all six in turn and
 * constructs a new mapper, so a failing provider stops construction before later providers are
 * asked.
 */
package ru.torbetra.user_space.core.data.mappers.order.hotel;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.data.mappers.order.general.AmenityMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.DateTimeWithoutTimeZoneMapper;

public final class HotelAccommodationMapper_Factory implements Factory<HotelAccommodationMapper> {
  private final Provider<HotelLocationMapper> locationMapperProvider;

  private final Provider<HotelImageMapper> imageMapperProvider;

  private final Provider<AmenityMapper> amenityMapperProvider;

  private final Provider<HotelContactMapper> hotelContactMapperProvider;

  private final Provider<HotelPolicyMapper> hotelPolicyMapperProvider;

  private final Provider<DateTimeWithoutTimeZoneMapper> dateTimeWithoutTimezoneMapperProvider;

  public HotelAccommodationMapper_Factory(Provider<HotelLocationMapper> locationMapperProvider, Provider<HotelImageMapper> imageMapperProvider, Provider<AmenityMapper> amenityMapperProvider, Provider<HotelContactMapper> hotelContactMapperProvider, Provider<HotelPolicyMapper> hotelPolicyMapperProvider, Provider<DateTimeWithoutTimeZoneMapper> dateTimeWithoutTimezoneMapperProvider) {
    this.locationMapperProvider = locationMapperProvider;
    this.imageMapperProvider = imageMapperProvider;
    this.amenityMapperProvider = amenityMapperProvider;
    this.hotelContactMapperProvider = hotelContactMapperProvider;
    this.hotelPolicyMapperProvider = hotelPolicyMapperProvider;
    this.dateTimeWithoutTimezoneMapperProvider = dateTimeWithoutTimezoneMapperProvider;
  }

  @Override
  public HotelAccommodationMapper get() {
    // Provider calls follow constructor parameter order: location, image, amenity, contact,
    // policy, date-time. All six types are distinct, so a misordered argument is rejected at
    // compile time.
    return newInstance(locationMapperProvider.get(), imageMapperProvider.get(), amenityMapperProvider.get(), hotelContactMapperProvider.get(), hotelPolicyMapperProvider.get(), dateTimeWithoutTimezoneMapperProvider.get());
  }

  /**
   * Returns a new factory per call, because each factory carries the providers it was given.
   */
  public static HotelAccommodationMapper_Factory create(Provider<HotelLocationMapper> locationMapperProvider, Provider<HotelImageMapper> imageMapperProvider, Provider<AmenityMapper> amenityMapperProvider, Provider<HotelContactMapper> hotelContactMapperProvider, Provider<HotelPolicyMapper> hotelPolicyMapperProvider, Provider<DateTimeWithoutTimeZoneMapper> dateTimeWithoutTimezoneMapperProvider) {
    return new HotelAccommodationMapper_Factory(locationMapperProvider, imageMapperProvider, amenityMapperProvider, hotelContactMapperProvider, hotelPolicyMapperProvider, dateTimeWithoutTimezoneMapperProvider);
  }

  public static HotelAccommodationMapper newInstance(HotelLocationMapper locationMapper, HotelImageMapper imageMapper, AmenityMapper amenityMapper, HotelContactMapper hotelContactMapper, HotelPolicyMapper hotelPolicyMapper, DateTimeWithoutTimeZoneMapper dateTimeWithoutTimezoneMapper) {
    return new HotelAccommodationMapper(locationMapper, imageMapper, amenityMapper, hotelContactMapper, hotelPolicyMapper, dateTimeWithoutTimezoneMapper);
  }
}
