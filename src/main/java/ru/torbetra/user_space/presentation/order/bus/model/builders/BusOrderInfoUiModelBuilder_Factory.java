/*
 * Creates BusOrderInfoUiModelBuilder objects, each given an OrderDateTimeFormatter resolved from a
 * stored Provider at the moment get is called. create binds the provider and newInstance does the
 * construction.
 */
package ru.torbetra.user_space.presentation.order.bus.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormatter;

public final class BusOrderInfoUiModelBuilder_Factory implements Factory<BusOrderInfoUiModelBuilder> {
  private final Provider<OrderDateTimeFormatter> dateTimeFormatterProvider;

  public BusOrderInfoUiModelBuilder_Factory(
      Provider<OrderDateTimeFormatter> dateTimeFormatterProvider) {
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  @Override
  public BusOrderInfoUiModelBuilder get() {
    // The formatter is fetched anew for each builder; whether builders share one depends on the
    // provider.
    return newInstance(dateTimeFormatterProvider.get());
  }

  public static BusOrderInfoUiModelBuilder_Factory create(
      Provider<OrderDateTimeFormatter> dateTimeFormatterProvider) {
    return new BusOrderInfoUiModelBuilder_Factory(dateTimeFormatterProvider);
  }

  public static BusOrderInfoUiModelBuilder newInstance(
      OrderDateTimeFormatter dateTimeFormatter) {
    return new BusOrderInfoUiModelBuilder(dateTimeFormatter);
  }
}
