/*
 * Builds HotelCancellationFeeMapper objects from a DateTimeWithLocalTimeZoneMapper and a
 * PriceMapper, both from the general order package. The fee mapper is in turn one of the four
 * inputs HotelCancellationInfoMapper needs. Providers are stored at construction and resolved only
 * when get() runs, producing a new mapper per call.
 */
package ru.torbetra.user_space.core.data.mappers.order.hotel;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.data.mappers.order.general.DateTimeWithLocalTimeZoneMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.PriceMapper;

public final class HotelCancellationFeeMapper_Factory implements Factory<HotelCancellationFeeMapper> {
  private final Provider<DateTimeWithLocalTimeZoneMapper> dateTimeWithLocalTimeZoneMapperProvider;

  private final Provider<PriceMapper> priceMapperProvider;

  public HotelCancellationFeeMapper_Factory(Provider<DateTimeWithLocalTimeZoneMapper> dateTimeWithLocalTimeZoneMapperProvider, Provider<PriceMapper> priceMapperProvider) {
    this.dateTimeWithLocalTimeZoneMapperProvider = dateTimeWithLocalTimeZoneMapperProvider;
    this.priceMapperProvider = priceMapperProvider;
  }

  @Override
  public HotelCancellationFeeMapper get() {
    // The date-time mapper is passed first here, the reverse of the fine mapper factory, to match
    // this mapper's own constructor.
    return newInstance(dateTimeWithLocalTimeZoneMapperProvider.get(), priceMapperProvider.get());
  }

  public static HotelCancellationFeeMapper_Factory create(Provider<DateTimeWithLocalTimeZoneMapper> dateTimeWithLocalTimeZoneMapperProvider, Provider<PriceMapper> priceMapperProvider) {
    return new HotelCancellationFeeMapper_Factory(dateTimeWithLocalTimeZoneMapperProvider, priceMapperProvider);
  }

  public static HotelCancellationFeeMapper newInstance(DateTimeWithLocalTimeZoneMapper dateTimeWithLocalTimeZoneMapper, PriceMapper priceMapper) {
    return new HotelCancellationFeeMapper(dateTimeWithLocalTimeZoneMapper, priceMapper);
  }
}
