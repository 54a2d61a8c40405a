/*
 * Supplies HotelPaymentDepositMapper objects, each built from one PriceMapper that the stored
 * provider returns when get() runs.
 */
package ru.torbetra.user_space.core.data.mappers.order.hotel;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.data.mappers.order.general.PriceMapper;

public final class HotelPaymentDepositMapper_Factory implements Factory<HotelPaymentDepositMapper> {
  private final Provider<PriceMapper> priceMapperProvider;

  public HotelPaymentDepositMapper_Factory(Provider<PriceMapper> priceMapperProvider) {
    this.priceMapperProvider = priceMapperProvider;
  }

  @Override
  public HotelPaymentDepositMapper get() {
    // Builds a new deposit mapper on every call. HotelPaymentMapper_Factory asks for a deposit
    // mapper through its own provider each time it builds a payment mapper.
    return newInstance(priceMapperProvider.get());
  }

  public static HotelPaymentDepositMapper_Factory create(Provider<PriceMapper> priceMapperProvider) {
    return new HotelPaymentDepositMapper_Factory(priceMapperProvider);
  }

  public static HotelPaymentDepositMapper newInstance(PriceMapper priceMapper) {
    return new HotelPaymentDepositMapper(priceMapper);
  }
}
