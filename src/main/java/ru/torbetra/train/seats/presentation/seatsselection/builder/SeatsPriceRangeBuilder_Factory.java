/*
 * Creates SeatsPriceRangeBuilder objects around a PriceFormatter taken from the stored provider at
 * get() time. The same formatter type also feeds the TotalPriceBuilder and SummaryDetailsBuilder
 * factories.
 */
package ru.torbetra.train.seats.presentation.seatsselection.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.formatter.PriceFormatter;

public final class SeatsPriceRangeBuilder_Factory implements Factory<SeatsPriceRangeBuilder> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  public SeatsPriceRangeBuilder_Factory(Provider<PriceFormatter> priceFormatterProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
  }

  /**
   * Returns a new builder per call, holding whatever priceFormatterProvider returns at that
   * moment.
   */
  @Override
  public SeatsPriceRangeBuilder get() {
    return newInstance(priceFormatterProvider.get());
  }

  public static SeatsPriceRangeBuilder_Factory create(
      Provider<PriceFormatter> priceFormatterProvider) {
    return new SeatsPriceRangeBuilder_Factory(priceFormatterProvider);
  }

  public static SeatsPriceRangeBuilder newInstance(PriceFormatter priceFormatter) {
    return new SeatsPriceRangeBuilder(priceFormatter);
  }
}
