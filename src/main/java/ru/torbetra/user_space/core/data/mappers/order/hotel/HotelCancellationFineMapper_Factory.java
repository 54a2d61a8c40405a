/*
 * Creates HotelCancellationFineMapper objects from a PriceMapper and a
 * DateTimeWithLocalTimeZoneMapper, and so feeds into HotelCancellationInfoMapper alongside the fee
 * and refund mappers. Each get() asks both providers and builds a new mapper, and the factory
 * keeps no mapper between calls.
 */
package ru.torbetra.user_space.core.data.mappers.order.hotel;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.data.mappers.order.general.DateTimeWithLocalTimeZoneMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.PriceMapper;

public final class HotelCancellationFineMapper_Factory implements Factory<HotelCancellationFineMapper> {
  private final Provider<PriceMapper> priceMapperProvider;

  private final Provider<DateTimeWithLocalTimeZoneMapper> dateTimeWithLocalTimeZoneMapperProvider;

  public HotelCancellationFineMapper_Factory(Provider<PriceMapper> priceMapperProvider, Provider<DateTimeWithLocalTimeZoneMapper> dateTimeWithLocalTimeZoneMapperProvider) {
    this.priceMapperProvider = priceMapperProvider;
    this.dateTimeWithLocalTimeZoneMapperProvider = dateTimeWithLocalTimeZoneMapperProvider;
  }

  @Override
  public HotelCancellationFineMapper get() {
    // PriceMapper comes first in this constructor, unlike the fee mapper's; since the types
    // differ, passing them in the wrong order would not compile.
    return newInstance(priceMapperProvider.get(), dateTimeWithLocalTimeZoneMapperProvider.get());
  }

  public static HotelCancellationFineMapper_Factory create(Provider<PriceMapper> priceMapperProvider, Provider<DateTimeWithLocalTimeZoneMapper> dateTimeWithLocalTimeZoneMapperProvider) {
    return new HotelCancellationFineMapper_Factory(priceMapperProvider, dateTimeWithLocalTimeZoneMapperProvider);
  }

  public static HotelCancellationFineMapper newInstance(PriceMapper priceMapper, DateTimeWithLocalTimeZoneMapper dateTimeWithLocalTimeZoneMapper) {
    return new HotelCancellationFineMapper(priceMapper, dateTimeWithLocalTimeZoneMapper);
  }
}
