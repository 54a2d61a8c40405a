/*
 * Creates CarFiltersUiStateBuilder objects, resolving the PriceIntervalFormatter provider on each
 * get() and passing the formatter to the constructor through newInstance.
 */
package ru.torbetra.train.seats.presentation.carselection.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarFiltersUiStateBuilder_Factory implements Factory<CarFiltersUiStateBuilder> {
  private final Provider<PriceIntervalFormatter> priceIntervalFormatterProvider;

  public CarFiltersUiStateBuilder_Factory(
      Provider<PriceIntervalFormatter> priceIntervalFormatterProvider) {
    this.priceIntervalFormatterProvider = priceIntervalFormatterProvider;
  }

  @Override
  public CarFiltersUiStateBuilder get() {
    // CarUiStateBuilder takes the same formatter type. Each factory holds its own provider, so
    // whether both builders share one formatter instance depends on the binding behind the
    // provider.
    return newInstance(priceIntervalFormatterProvider.get());
  }

  public static CarFiltersUiStateBuilder_Factory create(
      Provider<PriceIntervalFormatter> priceIntervalFormatterProvider) {
    return new CarFiltersUiStateBuilder_Factory(priceIntervalFormatterProvider);
  }

  public static CarFiltersUiStateBuilder newInstance(
      PriceIntervalFormatter priceIntervalFormatter) {
    return new CarFiltersUiStateBuilder(priceIntervalFormatter);
  }
}
