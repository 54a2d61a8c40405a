/*
 * Builds a TaxPriceFormatter from a general PriceFormatter and a RoundToCentsPriceFormatter. Each
 * is taken from its own provider on every get() and handed to the constructor through newInstance
 * in that order.
 */
package ru.torbetra.feed.details.hotels.presentation.tax.model.formatter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.foundation.solution.formatter.RoundToCentsPriceFormatter;

public final class TaxPriceFormatter_Factory implements Factory<TaxPriceFormatter> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<RoundToCentsPriceFormatter> centsPriceFormatterProvider;

  public TaxPriceFormatter_Factory(Provider<PriceFormatter> priceFormatterProvider,
      Provider<RoundToCentsPriceFormatter> centsPriceFormatterProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.centsPriceFormatterProvider = centsPriceFormatterProvider;
  }

  @Override
  public TaxPriceFormatter get() {
    // Each call asks both providers again, so a new formatter is built per call, and the plain
    // price formatter is resolved before the cents formatter.
    return newInstance(priceFormatterProvider.get(), centsPriceFormatterProvider.get());
  }

  public static TaxPriceFormatter_Factory create(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<RoundToCentsPriceFormatter> centsPriceFormatterProvider) {
    return new TaxPriceFormatter_Factory(priceFormatterProvider, centsPriceFormatterProvider);
  }

  /**
   * Usable directly, without providers, when both formatters are already at hand.
   */
  public static TaxPriceFormatter newInstance(PriceFormatter priceFormatter,
      RoundToCentsPriceFormatter centsPriceFormatter) {
    return new TaxPriceFormatter(priceFormatter, centsPriceFormatter);
  }
}
