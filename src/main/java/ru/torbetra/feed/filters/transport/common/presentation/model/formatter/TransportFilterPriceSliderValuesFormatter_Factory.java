/*
 * Dagger factory for TransportFilterPriceSliderValuesFormatter: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.common.presentation.model.formatter;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;

/**
 * Caches no formatter, so each get() yields a new price values formatter around the PriceFormatter
 * supplied at that call.
 */
public final class TransportFilterPriceSliderValuesFormatter_Factory implements Factory<TransportFilterPriceSliderValuesFormatter> {
  /**
   * The formatter's only input; nothing is read from it until get().
   */
  private final Provider<PriceFormatter> priceFormatterProvider;

  public TransportFilterPriceSliderValuesFormatter_Factory(
      Provider<PriceFormatter> priceFormatterProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public TransportFilterPriceSliderValuesFormatter get() {
    // The provider is consulted on each call rather than once at construction.
    return newInstance(priceFormatterProvider.get());
  }

  public static TransportFilterPriceSliderValuesFormatter_Factory create(
      Provider<PriceFormatter> priceFormatterProvider) {
    return new TransportFilterPriceSliderValuesFormatter_Factory(priceFormatterProvider);
  }

  /**
   * Builds the formatter directly from an existing PriceFormatter, bypassing the provider.
   */
  public static TransportFilterPriceSliderValuesFormatter newInstance(
      PriceFormatter priceFormatter) {
    return new TransportFilterPriceSliderValuesFormatter(priceFormatter);
  }
}
