/*
 * Builds AviaCurrentPaymentMapper from a price mapper, the avia order status mapper and a payment
 * item mapper. create() keeps the providers, and get() resolves them and passes them to
 * newInstance() in that same order. The status mapper is also an input of several other mappers in
 * this package, so its provider's binding decides whether they share one instance.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.data.mappers.order.general.PaymentItemMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.PriceMapper;

public final class AviaCurrentPaymentMapper_Factory implements Factory<AviaCurrentPaymentMapper> {
  private final Provider<PriceMapper> priceMapperProvider;

  private final Provider<AviaOrderStatusMapper> orderStatusMapperProvider;

  private final Provider<PaymentItemMapper> paymentItemMapperProvider;

  public AviaCurrentPaymentMapper_Factory(Provider<PriceMapper> priceMapperProvider, Provider<AviaOrderStatusMapper> orderStatusMapperProvider, Provider<PaymentItemMapper> paymentItemMapperProvider) {
    this.priceMapperProvider = priceMapperProvider;
    this.orderStatusMapperProvider = orderStatusMapperProvider;
    this.paymentItemMapperProvider = paymentItemMapperProvider;
  }

  @Override
  public AviaCurrentPaymentMapper get() {
    // Providers are called in constructor order: price, order status, payment item. Each get()
    // yields a new mapper.
    return newInstance(priceMapperProvider.get(), orderStatusMapperProvider.get(), paymentItemMapperProvider.get());
  }

  public static AviaCurrentPaymentMapper_Factory create(Provider<PriceMapper> priceMapperProvider, Provider<AviaOrderStatusMapper> orderStatusMapperProvider, Provider<PaymentItemMapper> paymentItemMapperProvider) {
    return new AviaCurrentPaymentMapper_Factory(priceMapperProvider, orderStatusMapperProvider, paymentItemMapperProvider);
  }

  public static AviaCurrentPaymentMapper newInstance(PriceMapper priceMapper, AviaOrderStatusMapper orderStatusMapper, PaymentItemMapper paymentItemMapper) {
    return new AviaCurrentPaymentMapper(priceMapper, orderStatusMapper, paymentItemMapper);
  }
}
