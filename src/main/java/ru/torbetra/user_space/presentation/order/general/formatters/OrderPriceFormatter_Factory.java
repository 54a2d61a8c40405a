/*
 * Builds OrderPriceFormatter objects from a PriceFormatter and a SimplePriceFormatter. The
 * constructor only keeps the two providers. Every get() resolves both, PriceFormatter first, and
 * passes them to newInstance(). create() returns a fresh factory on each call because the
 * providers are per-factory state.
 */
package ru.torbetra.user_space.presentation.order.general.formatters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.formatter.PriceFormatter;

public final class OrderPriceFormatter_Factory implements Factory<OrderPriceFormatter> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  /**
   * When SimplePriceFormatter is bound with SimplePriceFormatter_Factory, each resolution yields a
   * new formatter object, as that factory's get() constructs one on every call.
   */
  private final Provider<SimplePriceFormatter> simplePriceFormatterProvider;

  public OrderPriceFormatter_Factory(Provider<PriceFormatter> priceFormatterProvider,
      Provider<SimplePriceFormatter> simplePriceFormatterProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.simplePriceFormatterProvider = simplePriceFormatterProvider;
  }

  @Override
  public OrderPriceFormatter get() {
    return newInstance(priceFormatterProvider.get(), simplePriceFormatterProvider.get());
  }

  public static OrderPriceFormatter_Factory create(Provider<PriceFormatter> priceFormatterProvider,
      Provider<SimplePriceFormatter> simplePriceFormatterProvider) {
    return new OrderPriceFormatter_Factory(priceFormatterProvider, simplePriceFormatterProvider);
  }

  /**
   * Bypasses providers; the argument order must stay the same as the OrderPriceFormatter
   * constructor's.
   */
  public static OrderPriceFormatter newInstance(PriceFormatter priceFormatter,
      SimplePriceFormatter simplePriceFormatter) {
    return new OrderPriceFormatter(priceFormatter, simplePriceFormatter);
  }
}
