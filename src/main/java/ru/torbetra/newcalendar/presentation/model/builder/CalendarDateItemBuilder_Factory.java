/*
 * Builds CalendarDateItemBuilder for Dagger: each get() resolves the providers given to create(), in the
 * constructor's order, and constructs a new instance from their results.
 */
package ru.torbetra.newcalendar.presentation.model.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.newcalendar.CalendarConfig;

/**
 * Produces a new date item builder on each get(); the builder receives only a price formatter and
 * the product, not the whole CalendarConfig.
 */
public final class CalendarDateItemBuilder_Factory implements Factory<CalendarDateItemBuilder> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  /**
   * Supplies CalendarConfig.Product on its own, so the builder depends on the product setting
   * rather than on the full config object.
   */
  private final Provider<CalendarConfig.Product> productProvider;

  public CalendarDateItemBuilder_Factory(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<CalendarConfig.Product> productProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.productProvider = productProvider;
  }

  @Override
  public CalendarDateItemBuilder get() {
    // Formatter first, then product, matching the constructor; each get() resolves both again.
    return newInstance(priceFormatterProvider.get(), productProvider.get());
  }

  public static CalendarDateItemBuilder_Factory create(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<CalendarConfig.Product> productProvider) {
    return new CalendarDateItemBuilder_Factory(priceFormatterProvider, productProvider);
  }

  /**
   * Construction without providers, for callers that already hold both values.
   */
  public static CalendarDateItemBuilder newInstance(
      PriceFormatter priceFormatter,
      CalendarConfig.Product product) {
    return new CalendarDateItemBuilder(priceFormatter, product);
  }
}
