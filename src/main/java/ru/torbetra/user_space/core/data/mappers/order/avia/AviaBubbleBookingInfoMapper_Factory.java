/*
 * Builds AviaBubbleBookingInfoMapper from a PriceMapper and a DateTimeWithLocalTimeZoneMapper from
 * the general mappers package. create() stores both providers. get() resolves them and passes them
 * to newInstance(), the plain constructor call that callers can also use with ready instances.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.data.mappers.order.general.DateTimeWithLocalTimeZoneMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.PriceMapper;

public final class AviaBubbleBookingInfoMapper_Factory implements Factory<AviaBubbleBookingInfoMapper> {
  private final Provider<PriceMapper> priceMapperProvider;

  private final Provider<DateTimeWithLocalTimeZoneMapper> dateTimeMapperProvider;

  public AviaBubbleBookingInfoMapper_Factory(Provider<PriceMapper> priceMapperProvider, Provider<DateTimeWithLocalTimeZoneMapper> dateTimeMapperProvider) {
    this.priceMapperProvider = priceMapperProvider;
    this.dateTimeMapperProvider = dateTimeMapperProvider;
  }

  @Override
  public AviaBubbleBookingInfoMapper get() {
    // Providers are read left to right, price first, and read again on every get(), so each new
    // mapper gets whatever instances the providers hand out at that moment.
    return newInstance(priceMapperProvider.get(), dateTimeMapperProvider.get());
  }

  public static AviaBubbleBookingInfoMapper_Factory create(Provider<PriceMapper> priceMapperProvider, Provider<DateTimeWithLocalTimeZoneMapper> dateTimeMapperProvider) {
    return new AviaBubbleBookingInfoMapper_Factory(priceMapperProvider, dateTimeMapperProvider);
  }

  /**
   * Argument order follows the mapper's constructor: price mapper, then date-time mapper.
   */
  public static AviaBubbleBookingInfoMapper newInstance(PriceMapper priceMapper, DateTimeWithLocalTimeZoneMapper dateTimeMapper) {
    return new AviaBubbleBookingInfoMapper(priceMapper, dateTimeMapper);
  }
}
