/*
 * Dagger factory that creates an AviaOrderInfoUiModelBuilder with an OrderDateTimeFormatter taken
 * from a provider; get() resolves the formatter and forwards it to newInstance.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormatter;

public final class AviaOrderInfoUiModelBuilder_Factory implements Factory<AviaOrderInfoUiModelBuilder> {
  /**
   * Holding the provider rather than a formatter leaves it to the binding behind the provider
   * whether successive builders share one formatter.
   */
  private final Provider<OrderDateTimeFormatter> dateTimeFormatterProvider;

  public AviaOrderInfoUiModelBuilder_Factory(
      Provider<OrderDateTimeFormatter> dateTimeFormatterProvider) {
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  @Override
  public AviaOrderInfoUiModelBuilder get() {
    return newInstance(dateTimeFormatterProvider.get());
  }

  public static AviaOrderInfoUiModelBuilder_Factory create(
      Provider<OrderDateTimeFormatter> dateTimeFormatterProvider) {
    return new AviaOrderInfoUiModelBuilder_Factory(dateTimeFormatterProvider);
  }

  public static AviaOrderInfoUiModelBuilder newInstance(
      OrderDateTimeFormatter dateTimeFormatter) {
    return new AviaOrderInfoUiModelBuilder(dateTimeFormatter);
  }
}
