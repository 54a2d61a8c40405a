/*
 * Builds HotelCancellationRefundMapper objects from a PriceMapper, a
 * DateTimeWithLocalTimeZoneMapper and a PaymentItemMapper. PaymentItemMapper itself wraps a
 * PriceMapper, so, as with GeneralRefundPaymentMapper, a refund mapper reaches price mapping both
 * directly and through its item mapper. The factory holds only providers and resolves all three on
 * each get().
 */
package ru.torbetra.user_space.core.data.mappers.order.hotel;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.data.mappers.order.general.DateTimeWithLocalTimeZoneMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.PaymentItemMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.PriceMapper;

public final class HotelCancellationRefundMapper_Factory implements Factory<HotelCancellationRefundMapper> {
  private final Provider<PriceMapper> priceMapperProvider;

  private final Provider<DateTimeWithLocalTimeZoneMapper> dateTimeWithLocalTimeZoneMapperProvider;

  private final Provider<PaymentItemMapper> paymentItemMapperProvider;

  public HotelCancellationRefundMapper_Factory(Provider<PriceMapper> priceMapperProvider, Provider<DateTimeWithLocalTimeZoneMapper> dateTimeWithLocalTimeZoneMapperProvider, Provider<PaymentItemMapper> paymentItemMapperProvider) {
    this.priceMapperProvider = priceMapperProvider;
    this.dateTimeWithLocalTimeZoneMapperProvider = dateTimeWithLocalTimeZoneMapperProvider;
    this.paymentItemMapperProvider = paymentItemMapperProvider;
  }

  @Override
  public HotelCancellationRefundMapper get() {
    // Order matches the mapper's constructor: price, date-time, payment item. Evaluation is left
    // to right, so a failing price provider means the other two are never asked.
    return newInstance(priceMapperProvider.get(), dateTimeWithLocalTimeZoneMapperProvider.get(), paymentItemMapperProvider.get());
  }

  public static HotelCancellationRefundMapper_Factory create(Provider<PriceMapper> priceMapperProvider, Provider<DateTimeWithLocalTimeZoneMapper> dateTimeWithLocalTimeZoneMapperProvider, Provider<PaymentItemMapper> paymentItemMapperProvider) {
    return new HotelCancellationRefundMapper_Factory(priceMapperProvider, dateTimeWithLocalTimeZoneMapperProvider, paymentItemMapperProvider);
  }

  /**
   * Constructs directly from ready-made mappers, bypassing providers entirely.
   */
  public static HotelCancellationRefundMapper newInstance(PriceMapper priceMapper, DateTimeWithLocalTimeZoneMapper dateTimeWithLocalTimeZoneMapper, PaymentItemMapper paymentItemMapper) {
    return new HotelCancellationRefundMapper(priceMapper, dateTimeWithLocalTimeZoneMapper, paymentItemMapper);
  }
}
