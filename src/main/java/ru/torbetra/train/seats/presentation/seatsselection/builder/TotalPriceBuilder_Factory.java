/*
 * Creates TotalPriceBuilder objects around a PriceFormatter from the stored provider. The builder
 * is the third dependency of SeatsSelectionUiStateBuilder.
 */
package ru.torbetra.train.seats.presentation.seatsselection.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.formatter.PriceFormatter;

public final class TotalPriceBuilder_Factory implements Factory<TotalPriceBuilder> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  public TotalPriceBuilder_Factory(Provider<PriceFormatter> priceFormatterProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
  }

  /**
   * Queries the provider and builds a new instance on every call, so this factory never reuses a
   * builder.
   */
  @Override
  public TotalPriceBuilder get() {
    return newInstance(priceFormatterProvider.get());
  }

  public static TotalPriceBuilder_Factory create(
      Provider<PriceFormatter> priceFormatterProvider) {
    return new TotalPriceBuilder_Factory(priceFormatterProvider);
  }

  public static TotalPriceBuilder newInstance(PriceFormatter priceFormatter) {
    return new TotalPriceBuilder(priceFormatter);
  }
}
