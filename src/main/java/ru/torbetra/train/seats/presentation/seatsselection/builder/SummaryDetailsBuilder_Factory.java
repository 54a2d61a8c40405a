/*
 * Creates SummaryDetailsBuilder objects around a PriceFormatter fetched from the stored provider
 * at get() time. Unlike the other builders in this package, it is not among the dependencies of
 * SeatsSelectionUiStateBuilder.
 */
package ru.torbetra.train.seats.presentation.seatsselection.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.formatter.PriceFormatter;

public final class SummaryDetailsBuilder_Factory implements Factory<SummaryDetailsBuilder> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  public SummaryDetailsBuilder_Factory(Provider<PriceFormatter> priceFormatterProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
  }

  /**
   * Each call yields a new builder holding the formatter the provider returns then.
   */
  @Override
  public SummaryDetailsBuilder get() {
    return newInstance(priceFormatterProvider.get());
  }

  public static SummaryDetailsBuilder_Factory create(
      Provider<PriceFormatter> priceFormatterProvider) {
    return new SummaryDetailsBuilder_Factory(priceFormatterProvider);
  }

  public static SummaryDetailsBuilder newInstance(PriceFormatter priceFormatter) {
    return new SummaryDetailsBuilder(priceFormatter);
  }
}
