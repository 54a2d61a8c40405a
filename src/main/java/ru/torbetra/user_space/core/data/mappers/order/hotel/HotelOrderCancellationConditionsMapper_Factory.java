/*
 * Builds HotelOrderCancellationConditionsMapper objects from three general mappers: price, payment
 * item and date/time with local time zone. The factory keeps only Providers, so nothing is
 * resolved until get(). get() asks each provider once and passes the results to newInstance in
 * constructor order.
 */
package ru.torbetra.user_space.core.data.mappers.order.hotel;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.data.mappers.order.general.DateTimeWithLocalTimeZoneMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.PaymentItemMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.PriceMapper;

public final class HotelOrderCancellationConditionsMapper_Factory implements Factory<HotelOrderCancellationConditionsMapper> {
  private final Provider<PriceMapper> priceMapperProvider;

  private final Provider<PaymentItemMapper> paymentItemMapperProvider;

  private final Provider<DateTimeWithLocalTimeZoneMapper> dateTimeWithLocalTimeZoneMapperProvider;

  /**
   * The providers are stored without checks, so a null one only fails later, when get()
   * dereferences it.
   */
  public HotelOrderCancellationConditionsMapper_Factory(Provider<PriceMapper> priceMapperProvider, Provider<PaymentItemMapper> paymentItemMapperProvider, Provider<DateTimeWithLocalTimeZoneMapper> dateTimeWithLocalTimeZoneMapperProvider) {
    this.priceMapperProvider = priceMapperProvider;
    this.paymentItemMapperProvider = paymentItemMapperProvider;
    this.dateTimeWithLocalTimeZoneMapperProvider = dateTimeWithLocalTimeZoneMapperProvider;
  }

  @Override
  public HotelOrderCancellationConditionsMapper get() {
    // This runs on every request, so each call yields a new mapper. Whether the three dependencies
    // are shared between calls depends on how their providers are scoped.
    return newInstance(priceMapperProvider.get(), paymentItemMapperProvider.get(), dateTimeWithLocalTimeZoneMapperProvider.get());
  }

  /**
   * Unlike the no-argument factories, this returns a new factory on every call rather than a
   * cached instance, because it must carry the given providers.
   */
  public static HotelOrderCancellationConditionsMapper_Factory create(Provider<PriceMapper> priceMapperProvider, Provider<PaymentItemMapper> paymentItemMapperProvider, Provider<DateTimeWithLocalTimeZoneMapper> dateTimeWithLocalTimeZoneMapperProvider) {
    return new HotelOrderCancellationConditionsMapper_Factory(priceMapperProvider, paymentItemMapperProvider, dateTimeWithLocalTimeZoneMapperProvider);
  }

  public static HotelOrderCancellationConditionsMapper newInstance(PriceMapper priceMapper, PaymentItemMapper paymentItemMapper, DateTimeWithLocalTimeZoneMapper dateTimeWithLocalTimeZoneMapper) {
    return new HotelOrderCancellationConditionsMapper(priceMapper, paymentItemMapper, dateTimeWithLocalTimeZoneMapper);
  }
}
