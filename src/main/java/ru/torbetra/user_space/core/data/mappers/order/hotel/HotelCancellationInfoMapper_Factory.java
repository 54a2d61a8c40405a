/*
 * Assembles HotelCancellationInfoMapper objects, the top of the hotel cancellation chain here. It
 * takes a DateTimeWithLocalTimeZoneMapper plus the fee, refund and fine mappers. Each of those
 * three itself needs a DateTimeWithLocalTimeZoneMapper and a PriceMapper, and the refund mapper
 * also needs a PaymentItemMapper. Resolving one info mapper therefore pulls several date-time and
 * price mappers through their providers. Whether those are shared depends on the bindings, not on
 * this factory.
 */
package ru.torbetra.user_space.core.data.mappers.order.hotel;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.data.mappers.order.general.DateTimeWithLocalTimeZoneMapper;

public final class HotelCancellationInfoMapper_Factory implements Factory<HotelCancellationInfoMapper> {
  private final Provider<DateTimeWithLocalTimeZoneMapper> dateTimeWithLocalTimeZoneMapperProvider;

  private final Provider<HotelCancellationFeeMapper> cancellationFeeMapperProvider;

  private final Provider<HotelCancellationRefundMapper> cancellationRefundMapperProvider;

  private final Provider<HotelCancellationFineMapper> cancellationFineMapperProvider;

  public HotelCancellationInfoMapper_Factory(Provider<DateTimeWithLocalTimeZoneMapper> dateTimeWithLocalTimeZoneMapperProvider, Provider<HotelCancellationFeeMapper> cancellationFeeMapperProvider, Provider<HotelCancellationRefundMapper> cancellationRefundMapperProvider, Provider<HotelCancellationFineMapper> cancellationFineMapperProvider) {
    this.dateTimeWithLocalTimeZoneMapperProvider = dateTimeWithLocalTimeZoneMapperProvider;
    this.cancellationFeeMapperProvider = cancellationFeeMapperProvider;
    this.cancellationRefundMapperProvider = cancellationRefundMapperProvider;
    this.cancellationFineMapperProvider = cancellationFineMapperProvider;
  }

  @Override
  public HotelCancellationInfoMapper get() {
    // Providers are called left to right in constructor order: date-time, fee, refund, fine. If
    // one throws, the later ones are not consulted and no mapper is built.
    return newInstance(dateTimeWithLocalTimeZoneMapperProvider.get(), cancellationFeeMapperProvider.get(), cancellationRefundMapperProvider.get(), cancellationFineMapperProvider.get());
  }

  /**
   * Builds a new factory per call around the given providers.
   */
  public static HotelCancellationInfoMapper_Factory create(Provider<DateTimeWithLocalTimeZoneMapper> dateTimeWithLocalTimeZoneMapperProvider, Provider<HotelCancellationFeeMapper> cancellationFeeMapperProvider, Provider<HotelCancellationRefundMapper> cancellationRefundMapperProvider, Provider<HotelCancellationFineMapper> cancellationFineMapperProvider) {
    return new HotelCancellationInfoMapper_Factory(dateTimeWithLocalTimeZoneMapperProvider, cancellationFeeMapperProvider, cancellationRefundMapperProvider, cancellationFineMapperProvider);
  }

  public static HotelCancellationInfoMapper newInstance(DateTimeWithLocalTimeZoneMapper dateTimeWithLocalTimeZoneMapper, HotelCancellationFeeMapper cancellationFeeMapper, HotelCancellationRefundMapper cancellationRefundMapper, HotelCancellationFineMapper cancellationFineMapper) {
    return new HotelCancellationInfoMapper(dateTimeWithLocalTimeZoneMapper, cancellationFeeMapper, cancellationRefundMapper, cancellationFineMapper);
  }
}
