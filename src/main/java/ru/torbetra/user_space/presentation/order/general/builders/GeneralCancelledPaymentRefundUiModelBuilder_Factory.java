/*
 * Supplies GeneralCancelledPaymentRefundUiModelBuilder to Dagger, constructing it around an
 * OrderPriceFormatter drawn from the stored provider each time get() is called.
 */
package ru.torbetra.user_space.presentation.order.general.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.general.formatters.OrderPriceFormatter;

public final class GeneralCancelledPaymentRefundUiModelBuilder_Factory implements Factory<GeneralCancelledPaymentRefundUiModelBuilder> {
  private final Provider<OrderPriceFormatter> orderPriceFormatterProvider;

  public GeneralCancelledPaymentRefundUiModelBuilder_Factory(
      Provider<OrderPriceFormatter> orderPriceFormatterProvider) {
    this.orderPriceFormatterProvider = orderPriceFormatterProvider;
  }

  @Override
  public GeneralCancelledPaymentRefundUiModelBuilder get() {
    // No instance is kept, so two calls give two builders, each with whatever formatter the
    // provider returns at that moment.
    return newInstance(orderPriceFormatterProvider.get());
  }

  /**
   * Equivalent to the public constructor; this is the static entry point used when the dependency
   * graph is wired.
   */
  public static GeneralCancelledPaymentRefundUiModelBuilder_Factory create(
      Provider<OrderPriceFormatter> orderPriceFormatterProvider) {
    return new GeneralCancelledPaymentRefundUiModelBuilder_Factory(orderPriceFormatterProvider);
  }

  public static GeneralCancelledPaymentRefundUiModelBuilder newInstance(
      OrderPriceFormatter orderPriceFormatter) {
    return new GeneralCancelledPaymentRefundUiModelBuilder(orderPriceFormatter);
  }
}
