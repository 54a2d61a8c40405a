/*
 * Supplies HotelVatMapper objects, each wrapping one PriceMapper that the stored provider yields
 * at get() time.
 */
package ru.torbetra.user_space.core.data.mappers.order.hotel;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.data.mappers.order.general.PriceMapper;

public final class HotelVatMapper_Factory implements Factory<HotelVatMapper> {
  private final Provider<PriceMapper> priceMapperProvider;

  public HotelVatMapper_Factory(Provider<PriceMapper> priceMapperProvider) {
    this.priceMapperProvider = priceMapperProvider;
  }

  @Override
  public HotelVatMapper get() {
    // Builds a new VAT mapper on every call. This is the type that
    // HotelPaymentDetailsMapper_Factory's vatMapperProvider delivers.
    return newInstance(priceMapperProvider.get());
  }

  public static HotelVatMapper_Factory create(Provider<PriceMapper> priceMapperProvider) {
    return new HotelVatMapper_Factory(priceMapperProvider);
  }

  public static HotelVatMapper newInstance(PriceMapper priceMapper) {
    return new HotelVatMapper(priceMapper);
  }
}
