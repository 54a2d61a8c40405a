/*
 * Supplies PaymentResponseMapper instances for dependency injection from a PaymentMethodMapper
 * provider and a PaymentMethodsHintMapper provider. Building the factory resolves neither
 * provider; both are fetched only when get() runs. The result goes through newInstance, so the
 * mapper's constructor is called in one place.
 */
package ru.torbetra.checkout.core.data.mappers.response;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.data.mappers.api.PaymentMethodMapper;
import ru.torbetra.checkout.core.data.mappers.api.PaymentMethodsHintMapper;

public final class PaymentResponseMapper_Factory implements Factory<PaymentResponseMapper> {
  private final Provider<PaymentMethodMapper> paymentMethodMapperProvider;

  private final Provider<PaymentMethodsHintMapper> hintMapperProvider;

  public PaymentResponseMapper_Factory(Provider<PaymentMethodMapper> paymentMethodMapperProvider,
      Provider<PaymentMethodsHintMapper> hintMapperProvider) {
    this.paymentMethodMapperProvider = paymentMethodMapperProvider;
    this.hintMapperProvider = hintMapperProvider;
  }

  @Override
  public PaymentResponseMapper get() {
    return newInstance(paymentMethodMapperProvider.get(), hintMapperProvider.get());
  }

  public static PaymentResponseMapper_Factory create(
      Provider<PaymentMethodMapper> paymentMethodMapperProvider,
      Provider<PaymentMethodsHintMapper> hintMapperProvider) {
    return new PaymentResponseMapper_Factory(paymentMethodMapperProvider, hintMapperProvider);
  }

  /**
   * Takes dependencies that are already resolved, so callers can build the mapper without
   * providers. The argument order must match the mapper's constructor.
   */
  public static PaymentResponseMapper newInstance(PaymentMethodMapper paymentMethodMapper,
      PaymentMethodsHintMapper hintMapper) {
    return new PaymentResponseMapper(paymentMethodMapper, hintMapper);
  }
}
