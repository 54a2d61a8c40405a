/*
 * Assembles CarUiStateBuilder from four collaborators: a formatter for the car type with its
 * service class, a formatter for available seats, the PriceIntervalFormatter and a mapper for the
 * list of services. The factory stores only providers, so nothing is created until get(). That
 * call resolves the four in constructor order and passes them to newInstance.
 * PriceIntervalFormatter itself needs a PriceFormatter, so resolving it here also reaches that
 * dependency whenever its provider builds a new one.
 */
package ru.torbetra.train.seats.presentation.carselection.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.train.seats.presentation.common.builder.AvailableSeatsFormatter;
import ru.torbetra.train.seats.presentation.common.builder.CarTypeWithServiceClassFormatter;
import ru.torbetra.train.seats.presentation.common.builder.ServicesListMapper;

public final class CarUiStateBuilder_Factory implements Factory<CarUiStateBuilder> {
  private final Provider<CarTypeWithServiceClassFormatter> carTypeWithServiceClassFormatterProvider;

  private final Provider<AvailableSeatsFormatter> availableSeatsFormatterProvider;

  private final Provider<PriceIntervalFormatter> priceIntervalFormatterProvider;

  private final Provider<ServicesListMapper> servicesListMapperProvider;

  public CarUiStateBuilder_Factory(
      Provider<CarTypeWithServiceClassFormatter> carTypeWithServiceClassFormatterProvider,
      Provider<AvailableSeatsFormatter> availableSeatsFormatterProvider,
      Provider<PriceIntervalFormatter> priceIntervalFormatterProvider,
      Provider<ServicesListMapper> servicesListMapperProvider) {
    this.carTypeWithServiceClassFormatterProvider = carTypeWithServiceClassFormatterProvider;
    this.availableSeatsFormatterProvider = availableSeatsFormatterProvider;
    this.priceIntervalFormatterProvider = priceIntervalFormatterProvider;
    this.servicesListMapperProvider = servicesListMapperProvider;
  }

  @Override
  public CarUiStateBuilder get() {
    // Every call gives a new CarUiStateBuilder. This class caches nothing, so the bound provider
    // decides whether its PriceIntervalFormatter is the same object the filters builder gets.
    return newInstance(carTypeWithServiceClassFormatterProvider.get(), availableSeatsFormatterProvider.get(), priceIntervalFormatterProvider.get(), servicesListMapperProvider.get());
  }

  public static CarUiStateBuilder_Factory create(
      Provider<CarTypeWithServiceClassFormatter> carTypeWithServiceClassFormatterProvider,
      Provider<AvailableSeatsFormatter> availableSeatsFormatterProvider,
      Provider<PriceIntervalFormatter> priceIntervalFormatterProvider,
      Provider<ServicesListMapper> servicesListMapperProvider) {
    return new CarUiStateBuilder_Factory(carTypeWithServiceClassFormatterProvider, availableSeatsFormatterProvider, priceIntervalFormatterProvider, servicesListMapperProvider);
  }

  /**
   * Static entry that calls the constructor directly, taking the four collaborators in the same
   * order as get() passes them.
   */
  public static CarUiStateBuilder newInstance(
      CarTypeWithServiceClassFormatter carTypeWithServiceClassFormatter,
      AvailableSeatsFormatter availableSeatsFormatter,
      PriceIntervalFormatter priceIntervalFormatter, ServicesListMapper servicesListMapper) {
    return new CarUiStateBuilder(carTypeWithServiceClassFormatter, availableSeatsFormatter, priceIntervalFormatter, servicesListMapper);
  }
}
