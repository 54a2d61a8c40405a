/*
 * Dagger factory that assembles an AviaNeedToPayUiModelBuilder from two dependencies, an
 * OrderPriceFormatter and a CancellationTimeTextBuilder, each reached through its own provider.
 * get() resolves both providers and hands the results to newInstance, which calls the builder's
 * constructor.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.general.builders.CancellationTimeTextBuilder;
import ru.torbetra.user_space.presentation.order.general.formatters.OrderPriceFormatter;

public final class AviaNeedToPayUiModelBuilder_Factory implements Factory<AviaNeedToPayUiModelBuilder> {
  private final Provider<OrderPriceFormatter> orderPriceFormatterProvider;

  private final Provider<CancellationTimeTextBuilder> timeTextBuilderProvider;

  public AviaNeedToPayUiModelBuilder_Factory(
      Provider<OrderPriceFormatter> orderPriceFormatterProvider,
      Provider<CancellationTimeTextBuilder> timeTextBuilderProvider) {
    this.orderPriceFormatterProvider = orderPriceFormatterProvider;
    this.timeTextBuilderProvider = timeTextBuilderProvider;
  }

  @Override
  public AviaNeedToPayUiModelBuilder get() {
    // Java evaluates arguments left to right, so on every call the price formatter is resolved
    // before the cancellation time text builder; if the first provider throws, the second is never
    // asked.
    return newInstance(orderPriceFormatterProvider.get(), timeTextBuilderProvider.get());
  }

  public static AviaNeedToPayUiModelBuilder_Factory create(
      Provider<OrderPriceFormatter> orderPriceFormatterProvider,
      Provider<CancellationTimeTextBuilder> timeTextBuilderProvider) {
    return new AviaNeedToPayUiModelBuilder_Factory(orderPriceFormatterProvider, timeTextBuilderProvider);
  }

  /**
   * Argument order mirrors the AviaNeedToPayUiModelBuilder constructor: price formatter first,
   * then the cancellation time text builder.
   */
  public static AviaNeedToPayUiModelBuilder newInstance(OrderPriceFormatter orderPriceFormatter,
      CancellationTimeTextBuilder timeTextBuilder) {
    return new AviaNeedToPayUiModelBuilder(orderPriceFormatter, timeTextBuilder);
  }
}
