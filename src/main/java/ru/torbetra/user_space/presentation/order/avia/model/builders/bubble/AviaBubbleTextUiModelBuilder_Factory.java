/*
 * Supplies AviaBubbleTextUiModelBuilder objects built from a date-time formatter and a price
 * formatter, each drawn from its own Provider. On every call, get asks both providers for a value,
 * date-time first, and passes them to newInstance, which builds a new builder.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders.bubble;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormatter;
import ru.torbetra.user_space.presentation.order.general.formatters.OrderPriceFormatter;

public final class AviaBubbleTextUiModelBuilder_Factory implements Factory<AviaBubbleTextUiModelBuilder> {
  private final Provider<OrderDateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<OrderPriceFormatter> priceFormatterProvider;

  public AviaBubbleTextUiModelBuilder_Factory(
      Provider<OrderDateTimeFormatter> dateTimeFormatterProvider,
      Provider<OrderPriceFormatter> priceFormatterProvider) {
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public AviaBubbleTextUiModelBuilder get() {
    return newInstance(dateTimeFormatterProvider.get(), priceFormatterProvider.get());
  }

  public static AviaBubbleTextUiModelBuilder_Factory create(
      Provider<OrderDateTimeFormatter> dateTimeFormatterProvider, Provider<OrderPriceFormatter> priceFormatterProvider) {
    return new AviaBubbleTextUiModelBuilder_Factory(dateTimeFormatterProvider, priceFormatterProvider);
  }

  public static AviaBubbleTextUiModelBuilder newInstance(OrderDateTimeFormatter dateTimeFormatter,
      OrderPriceFormatter priceFormatter) {
    // newInstance passes the two formatters by position, so their order here must match the
    // AviaBubbleTextUiModelBuilder constructor.
    return new AviaBubbleTextUiModelBuilder(dateTimeFormatter, priceFormatter);
  }
}
