/*
 * Creates PriceIntervalFormatter objects around a PriceFormatter, resolving the provider on each
 * get() and passing the result to the constructor through newInstance.
 */
package ru.torbetra.train.seats.presentation.carselection.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.formatter.PriceFormatter;

public final class PriceIntervalFormatter_Factory implements Factory<PriceIntervalFormatter> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  public PriceIntervalFormatter_Factory(Provider<PriceFormatter> priceFormatterProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public PriceIntervalFormatter get() {
    return newInstance(priceFormatterProvider.get());
  }

  public static PriceIntervalFormatter_Factory create(
      Provider<PriceFormatter> priceFormatterProvider) {
    return new PriceIntervalFormatter_Factory(priceFormatterProvider);
  }

  /**
   * Direct path for when a PriceFormatter is already at hand. The resulting formatter is the one
   * both the car builder and the car-filter builder take.
   */
  public static PriceIntervalFormatter newInstance(PriceFormatter priceFormatter) {
    return new PriceIntervalFormatter(priceFormatter);
  }
}
