/*
 * Creates PaymentPositionMapper objects for Dagger, each wrapping a PriceMapper obtained from the
 * injected provider, in the same shape as the payment-item factory.
 */
package ru.torbetra.user_space.core.data.mappers.order.general;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentPositionMapper_Factory implements Factory<PaymentPositionMapper> {
  private final Provider<PriceMapper> priceMapperProvider;

  public PaymentPositionMapper_Factory(Provider<PriceMapper> priceMapperProvider) {
    this.priceMapperProvider = priceMapperProvider;
  }

  @Override
  public PaymentPositionMapper get() {
    return newInstance(priceMapperProvider.get());
  }

  /**
   * Allocates a new factory per call because each one holds its own provider; among these
   * factories, only those without dependencies share a singleton.
   */
  public static PaymentPositionMapper_Factory create(Provider<PriceMapper> priceMapperProvider) {
    return new PaymentPositionMapper_Factory(priceMapperProvider);
  }

  public static PaymentPositionMapper newInstance(PriceMapper priceMapper) {
    return new PaymentPositionMapper(priceMapper);
  }
}
