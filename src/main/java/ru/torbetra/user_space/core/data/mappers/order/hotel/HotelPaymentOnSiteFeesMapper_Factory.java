/*
 * Supplies HotelPaymentOnSiteFeesMapper objects built from a PaymentPositionMapper and a
 * PriceMapper, both taken from stored providers when get() runs.
 */
package ru.torbetra.user_space.core.data.mappers.order.hotel;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.data.mappers.order.general.PaymentPositionMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.PriceMapper;

public final class HotelPaymentOnSiteFeesMapper_Factory implements Factory<HotelPaymentOnSiteFeesMapper> {
  private final Provider<PaymentPositionMapper> paymentPositionMapperProvider;

  private final Provider<PriceMapper> priceMapperProvider;

  /**
   * The position mapper comes first and the price mapper second, the reverse of the details
   * factory's first two. Because the types differ, a positional mix-up fails to compile.
   */
  public HotelPaymentOnSiteFeesMapper_Factory(Provider<PaymentPositionMapper> paymentPositionMapperProvider, Provider<PriceMapper> priceMapperProvider) {
    this.paymentPositionMapperProvider = paymentPositionMapperProvider;
    this.priceMapperProvider = priceMapperProvider;
  }

  @Override
  public HotelPaymentOnSiteFeesMapper get() {
    // Asks each provider once per call and returns a new on-site fees mapper. Nothing is cached
    // here.
    return newInstance(paymentPositionMapperProvider.get(), priceMapperProvider.get());
  }

  public static HotelPaymentOnSiteFeesMapper_Factory create(Provider<PaymentPositionMapper> paymentPositionMapperProvider, Provider<PriceMapper> priceMapperProvider) {
    return new HotelPaymentOnSiteFeesMapper_Factory(paymentPositionMapperProvider, priceMapperProvider);
  }

  public static HotelPaymentOnSiteFeesMapper newInstance(PaymentPositionMapper paymentPositionMapper, PriceMapper priceMapper) {
    return new HotelPaymentOnSiteFeesMapper(paymentPositionMapper, priceMapper);
  }
}
