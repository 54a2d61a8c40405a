/*
 * Builds a TaxesScreenDependencies, the type DaggerTaxesScreenComponent reads its two price
 * formatters from, out of a PriceFormatter and a RoundToCentsPriceFormatter. get pulls both
 * formatters from the stored providers and passes them, in that order, to newInstance.
 */
package ru.torbetra.feed.details.hotels.presentation.tax;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.foundation.solution.formatter.RoundToCentsPriceFormatter;

public final class TaxesScreenDependencies_Factory implements Factory<TaxesScreenDependencies> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<RoundToCentsPriceFormatter> roundToCentsPriceFormatterProvider;

  public TaxesScreenDependencies_Factory(Provider<PriceFormatter> priceFormatterProvider,
      Provider<RoundToCentsPriceFormatter> roundToCentsPriceFormatterProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.roundToCentsPriceFormatterProvider = roundToCentsPriceFormatterProvider;
  }

  @Override
  public TaxesScreenDependencies get() {
    // Each call makes a new TaxesScreenDependencies. Whether the formatters inside are shared
    // depends on the providers given to create.
    return newInstance(priceFormatterProvider.get(), roundToCentsPriceFormatterProvider.get());
  }

  public static TaxesScreenDependencies_Factory create(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<RoundToCentsPriceFormatter> roundToCentsPriceFormatterProvider) {
    return new TaxesScreenDependencies_Factory(priceFormatterProvider, roundToCentsPriceFormatterProvider);
  }

  public static TaxesScreenDependencies newInstance(PriceFormatter priceFormatter,
      RoundToCentsPriceFormatter roundToCentsPriceFormatter) {
    // No null check is made on either formatter on this path.
    return new TaxesScreenDependencies(priceFormatter, roundToCentsPriceFormatter);
  }
}
