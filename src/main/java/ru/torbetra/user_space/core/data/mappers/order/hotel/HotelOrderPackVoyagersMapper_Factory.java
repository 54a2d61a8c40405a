/*
 * Supplies HotelOrderPackVoyagersMapper objects, each built around one HotelVoyagerMapper.
 * HotelVoyagerMapper in turn needs a FullNameMapper, so a get() here can resolve that whole chain.
 */
package ru.torbetra.user_space.core.data.mappers.order.hotel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HotelOrderPackVoyagersMapper_Factory implements Factory<HotelOrderPackVoyagersMapper> {
  private final Provider<HotelVoyagerMapper> hotelVoyagerMapperProvider;

  public HotelOrderPackVoyagersMapper_Factory(Provider<HotelVoyagerMapper> hotelVoyagerMapperProvider) {
    this.hotelVoyagerMapperProvider = hotelVoyagerMapperProvider;
  }

  @Override
  public HotelOrderPackVoyagersMapper get() {
    // Builds a new voyagers mapper on each call. The voyager mapper inside it is whatever the
    // provider yields at that moment.
    return newInstance(hotelVoyagerMapperProvider.get());
  }

  public static HotelOrderPackVoyagersMapper_Factory create(Provider<HotelVoyagerMapper> hotelVoyagerMapperProvider) {
    return new HotelOrderPackVoyagersMapper_Factory(hotelVoyagerMapperProvider);
  }

  public static HotelOrderPackVoyagersMapper newInstance(HotelVoyagerMapper hotelVoyagerMapper) {
    return new HotelOrderPackVoyagersMapper(hotelVoyagerMapper);
  }
}
