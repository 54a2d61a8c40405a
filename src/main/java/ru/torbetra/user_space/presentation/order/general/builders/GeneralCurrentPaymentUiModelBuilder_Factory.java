/*
 * Produces GeneralCurrentPaymentUiModelBuilder for Dagger by resolving an OrderPriceFormatter from
 * its provider and passing it to the builder's single-argument constructor.
 */
package ru.torbetra.user_space.presentation.order.general.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.general.formatters.OrderPriceFormatter;

public final class GeneralCurrentPaymentUiModelBuilder_Factory implements Factory<GeneralCurrentPaymentUiModelBuilder> {
  /**
   * Held unresolved so that the formatter is obtained only when a builder is requested.
   */
  private final Provider<OrderPriceFormatter> orderPriceFormatterProvider;

  public GeneralCurrentPaymentUiModelBuilder_Factory(
      Provider<OrderPriceFormatter> orderPriceFormatterProvider) {
    this.orderPriceFormatterProvider = orderPriceFormatterProvider;
  }

  @Override
  public GeneralCurrentPaymentUiModelBuilder get() {
    return newInstance(orderPriceFormatterProvider.get());
  }

  public static GeneralCurrentPaymentUiModelBuilder_Factory create(
      Provider<OrderPriceFormatter> orderPriceFormatterProvider) {
    return new GeneralCurrentPaymentUiModelBuilder_Factory(orderPriceFormatterProvider);
  }

  /**
   * Builds directly from a concrete formatter without the provider; get() delegates here, so both
   * paths construct the builder the same way.
   */
  public static GeneralCurrentPaymentUiModelBuilder newInstance(
      OrderPriceFormatter orderPriceFormatter) {
    return new GeneralCurrentPaymentUiModelBuilder(orderPriceFormatter);
  }
}
