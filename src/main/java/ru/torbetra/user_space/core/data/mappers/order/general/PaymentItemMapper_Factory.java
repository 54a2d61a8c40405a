/*
 * Builds PaymentItemMapper objects around a PriceMapper fetched from the stored provider. The
 * refund-payment and hotel cancellation-refund factories take this mapper as an input.
 */
package ru.torbetra.user_space.core.data.mappers.order.general;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentItemMapper_Factory implements Factory<PaymentItemMapper> {
  private final Provider<PriceMapper> priceMapperProvider;

  public PaymentItemMapper_Factory(Provider<PriceMapper> priceMapperProvider) {
    this.priceMapperProvider = priceMapperProvider;
  }

  @Override
  public PaymentItemMapper get() {
    // Resolves the price mapper on each call, not once when the factory is constructed.
    return newInstance(priceMapperProvider.get());
  }

  public static PaymentItemMapper_Factory create(Provider<PriceMapper> priceMapperProvider) {
    return new PaymentItemMapper_Factory(priceMapperProvider);
  }

  public static PaymentItemMapper newInstance(PriceMapper priceMapper) {
    return new PaymentItemMapper(priceMapper);
  }
}
