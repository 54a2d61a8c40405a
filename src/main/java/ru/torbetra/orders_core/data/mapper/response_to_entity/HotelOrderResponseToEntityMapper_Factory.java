/*
 * Hands Dagger a HotelOrderResponseToEntityMapper built around a date-time mapper, which it takes
 * from its single provider each time get() is called.
 */
package ru.torbetra.orders_core.data.mapper.response_to_entity;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HotelOrderResponseToEntityMapper_Factory implements Factory<HotelOrderResponseToEntityMapper> {
  private final Provider<ZonedDateTimeMapper> zonedDateTimeMapperProvider;

  public HotelOrderResponseToEntityMapper_Factory(Provider<ZonedDateTimeMapper> zonedDateTimeMapperProvider) {
    this.zonedDateTimeMapperProvider = zonedDateTimeMapperProvider;
  }

  @Override
  public HotelOrderResponseToEntityMapper get() {
    // The provider is read here, not at construction, so whatever scope its binding has applies to
    // each call.
    return newInstance(zonedDateTimeMapperProvider.get());
  }

  public static HotelOrderResponseToEntityMapper_Factory create(Provider<ZonedDateTimeMapper> zonedDateTimeMapperProvider) {
    return new HotelOrderResponseToEntityMapper_Factory(zonedDateTimeMapperProvider);
  }

  /**
   * Builds the mapper from a date-time mapper the caller already holds.
   */
  public static HotelOrderResponseToEntityMapper newInstance(ZonedDateTimeMapper zonedDateTimeMapper) {
    return new HotelOrderResponseToEntityMapper(zonedDateTimeMapper);
  }
}
