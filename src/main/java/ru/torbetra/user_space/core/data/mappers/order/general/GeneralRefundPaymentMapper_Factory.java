/*
 * Builds GeneralRefundPaymentMapper objects from a PriceMapper and a PaymentItemMapper.
 * PaymentItemMapper itself depends on a PriceMapper, so a refund mapper reaches prices both
 * directly and through its item mapper; whether those are the same object depends on the provider
 * bindings.
 */
package ru.torbetra.user_space.core.data.mappers.order.general;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GeneralRefundPaymentMapper_Factory implements Factory<GeneralRefundPaymentMapper> {
  private final Provider<PriceMapper> priceMapperProvider;

  private final Provider<PaymentItemMapper> paymentItemMapperProvider;

  public GeneralRefundPaymentMapper_Factory(Provider<PriceMapper> priceMapperProvider, Provider<PaymentItemMapper> paymentItemMapperProvider) {
    this.priceMapperProvider = priceMapperProvider;
    this.paymentItemMapperProvider = paymentItemMapperProvider;
  }

  @Override
  public GeneralRefundPaymentMapper get() {
    // Both providers are resolved on every call, yielding a new mapper each time.
    return newInstance(priceMapperProvider.get(), paymentItemMapperProvider.get());
  }

  public static GeneralRefundPaymentMapper_Factory create(Provider<PriceMapper> priceMapperProvider, Provider<PaymentItemMapper> paymentItemMapperProvider) {
    return new GeneralRefundPaymentMapper_Factory(priceMapperProvider, paymentItemMapperProvider);
  }

  public static GeneralRefundPaymentMapper newInstance(PriceMapper priceMapper, PaymentItemMapper paymentItemMapper) {
    return new GeneralRefundPaymentMapper(priceMapper, paymentItemMapper);
  }
}
