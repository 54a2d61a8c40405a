/*
 * Produces CarTypeWithServiceClassFormatter objects for Dagger, each wrapping a CarTypeFormatter
 * taken from the stored provider. Because the factory keeps that provider, create() allocates a
 * new factory per call instead of returning a shared singleton.
 */
package ru.torbetra.train.seats.presentation.common.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarTypeWithServiceClassFormatter_Factory implements Factory<CarTypeWithServiceClassFormatter> {
  private final Provider<CarTypeFormatter> carTypeFormatterProvider;

  public CarTypeWithServiceClassFormatter_Factory(
      Provider<CarTypeFormatter> carTypeFormatterProvider) {
    this.carTypeFormatterProvider = carTypeFormatterProvider;
  }

  @Override
  public CarTypeWithServiceClassFormatter get() {
    // The provider is queried on each call, so two formatters may or may not share one
    // CarTypeFormatter.
    return newInstance(carTypeFormatterProvider.get());
  }

  public static CarTypeWithServiceClassFormatter_Factory create(
      Provider<CarTypeFormatter> carTypeFormatterProvider) {
    return new CarTypeWithServiceClassFormatter_Factory(carTypeFormatterProvider);
  }

  public static CarTypeWithServiceClassFormatter newInstance(CarTypeFormatter carTypeFormatter) {
    return new CarTypeWithServiceClassFormatter(carTypeFormatter);
  }
}
