/*
 * Supplies PaymentRequestMapperImpl instances for dependency injection, resolving the PriceMapper
 * from its provider only when get() runs.
 */
package ru.torbetra.checkout.core.data.mappers.request;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.data.mappers.api.PriceMapper;

public final class PaymentRequestMapperImpl_Factory implements Factory<PaymentRequestMapperImpl> {
  private final Provider<PriceMapper> priceMapperProvider;

  public PaymentRequestMapperImpl_Factory(Provider<PriceMapper> priceMapperProvider) {
    this.priceMapperProvider = priceMapperProvider;
  }

  /**
   * The constructor does not check for a null provider, so one would fail here with a
   * NullPointerException. Every call returns a newly constructed mapper.
   */
  @Override
  public PaymentRequestMapperImpl get() {
    return newInstance(priceMapperProvider.get());
  }

  public static PaymentRequestMapperImpl_Factory create(Provider<PriceMapper> priceMapperProvider) {
    return new PaymentRequestMapperImpl_Factory(priceMapperProvider);
  }

  public static PaymentRequestMapperImpl newInstance(PriceMapper priceMapper) {
    return new PaymentRequestMapperImpl(priceMapper);
  }
}
