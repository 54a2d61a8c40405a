/*
 * Builds AviaBubbleRefundMapper from a price mapper, a payment item mapper and a date-time mapper,
 * all from the general mappers package. The mapper it builds is one of the four inputs of
 * AviaBubbleMapper. create() captures the three providers. get() resolves them in the order price,
 * payment item, date-time, and newInstance() forwards them to the constructor.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.data.mappers.order.general.DateTimeWithLocalTimeZoneMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.PaymentItemMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.PriceMapper;

public final class AviaBubbleRefundMapper_Factory implements Factory<AviaBubbleRefundMapper> {
  private final Provider<PriceMapper> priceMapperProvider;

  private final Provider<PaymentItemMapper> paymentItemMapperProvider;

  private final Provider<DateTimeWithLocalTimeZoneMapper> dateTimeMapperProvider;

  public AviaBubbleRefundMapper_Factory(Provider<PriceMapper> priceMapperProvider, Provider<PaymentItemMapper> paymentItemMapperProvider, Provider<DateTimeWithLocalTimeZoneMapper> dateTimeMapperProvider) {
    this.priceMapperProvider = priceMapperProvider;
    this.paymentItemMapperProvider = paymentItemMapperProvider;
    this.dateTimeMapperProvider = dateTimeMapperProvider;
  }

  @Override
  public AviaBubbleRefundMapper get() {
    // Nothing is cached here: every get() asks all three providers again and returns a new refund
    // mapper, so any sharing comes from the providers' bindings.
    return newInstance(priceMapperProvider.get(), paymentItemMapperProvider.get(), dateTimeMapperProvider.get());
  }

  public static AviaBubbleRefundMapper_Factory create(Provider<PriceMapper> priceMapperProvider, Provider<PaymentItemMapper> paymentItemMapperProvider, Provider<DateTimeWithLocalTimeZoneMapper> dateTimeMapperProvider) {
    return new AviaBubbleRefundMapper_Factory(priceMapperProvider, paymentItemMapperProvider, dateTimeMapperProvider);
  }

  /**
   * Usable directly with ready instances, bypassing the providers.
   */
  public static AviaBubbleRefundMapper newInstance(PriceMapper priceMapper, PaymentItemMapper paymentItemMapper, DateTimeWithLocalTimeZoneMapper dateTimeMapper) {
    return new AviaBubbleRefundMapper(priceMapper, paymentItemMapper, dateTimeMapper);
  }
}
