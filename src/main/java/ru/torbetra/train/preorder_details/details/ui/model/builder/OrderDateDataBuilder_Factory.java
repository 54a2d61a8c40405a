/*
 * Provides OrderDateDataBuilder objects, each wrapping a PreorderDateTimeFormatter. That formatter
 * comes from PreorderDateTimeFormatter_Factory or another binding of the same type, and is fetched
 * on every get().
 */
package ru.torbetra.train.preorder_details.details.ui.model.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDateDataBuilder_Factory implements Factory<OrderDateDataBuilder> {
  private final Provider<PreorderDateTimeFormatter> dateFormatterProvider;

  public OrderDateDataBuilder_Factory(
      Provider<PreorderDateTimeFormatter> dateFormatterProvider) {
    // Only the provider is stored, so no formatter, and therefore no LocaleProvider, is created
    // before the first get().
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public OrderDateDataBuilder get() {
    // Each call requests a formatter before building the builder. A failure in that request stops
    // the builder from being made.
    return newInstance(dateFormatterProvider.get());
  }

  public static OrderDateDataBuilder_Factory create(
      Provider<PreorderDateTimeFormatter> dateFormatterProvider) {
    return new OrderDateDataBuilder_Factory(dateFormatterProvider);
  }

  public static OrderDateDataBuilder newInstance(PreorderDateTimeFormatter dateFormatter) {
    return new OrderDateDataBuilder(dateFormatter);
  }
}
