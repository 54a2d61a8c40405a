/*
 * Creates PaymentPositionUiModelBuilder for Dagger around an OrderPriceFormatter, which get()
 * resolves from the stored provider at call time before invoking the builder's constructor.
 */
package ru.torbetra.user_space.presentation.order.general.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.general.formatters.OrderPriceFormatter;

public final class PaymentPositionUiModelBuilder_Factory implements Factory<PaymentPositionUiModelBuilder> {
  private final Provider<OrderPriceFormatter> orderPriceFormatterProvider;

  public PaymentPositionUiModelBuilder_Factory(
      Provider<OrderPriceFormatter> orderPriceFormatterProvider) {
    this.orderPriceFormatterProvider = orderPriceFormatterProvider;
  }

  @Override
  public PaymentPositionUiModelBuilder get() {
    // Returns a new builder per call; any sharing of the formatter between builders comes from the
    // provider's binding, not from this factory.
    return newInstance(orderPriceFormatterProvider.get());
  }

  public static PaymentPositionUiModelBuilder_Factory create(
      Provider<OrderPriceFormatter> orderPriceFormatterProvider) {
    return new PaymentPositionUiModelBuilder_Factory(orderPriceFormatterProvider);
  }

  public static PaymentPositionUiModelBuilder newInstance(OrderPriceFormatter orderPriceFormatter) {
    return new PaymentPositionUiModelBuilder(orderPriceFormatter);
  }
}
