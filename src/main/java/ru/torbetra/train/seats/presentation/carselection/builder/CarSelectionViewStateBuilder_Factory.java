/*
 * Assembles CarSelectionViewStateBuilder from four sub-builders: one for cars, one for the car
 * filters, one for passengers and one for route info. Each get() resolves all four providers in
 * that order and passes them to newInstance, which calls the constructor. The factory keeps no
 * built object, so each call gives a new builder unless the providers themselves return shared
 * instances. Each sub-builder has dependencies of its own: CarUiStateBuilder and
 * CarFiltersUiStateBuilder each need a PriceIntervalFormatter, and PassengersUiStateBuilder needs
 * a PassengerCountersReducer.
 */
package ru.torbetra.train.seats.presentation.carselection.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarSelectionViewStateBuilder_Factory implements Factory<CarSelectionViewStateBuilder> {
  private final Provider<CarUiStateBuilder> carUiStateBuilderProvider;

  private final Provider<CarFiltersUiStateBuilder> carFiltersUiStateBuilderProvider;

  private final Provider<PassengersUiStateBuilder> passengersUiStateBuilderProvider;

  private final Provider<RouteInfoUiStateBuilder> routeInfoUiStateBuilderProvider;

  public CarSelectionViewStateBuilder_Factory(Provider<CarUiStateBuilder> carUiStateBuilderProvider,
      Provider<CarFiltersUiStateBuilder> carFiltersUiStateBuilderProvider,
      Provider<PassengersUiStateBuilder> passengersUiStateBuilderProvider,
      Provider<RouteInfoUiStateBuilder> routeInfoUiStateBuilderProvider) {
    this.carUiStateBuilderProvider = carUiStateBuilderProvider;
    this.carFiltersUiStateBuilderProvider = carFiltersUiStateBuilderProvider;
    this.passengersUiStateBuilderProvider = passengersUiStateBuilderProvider;
    this.routeInfoUiStateBuilderProvider = routeInfoUiStateBuilderProvider;
  }

  @Override
  public CarSelectionViewStateBuilder get() {
    return newInstance(carUiStateBuilderProvider.get(), carFiltersUiStateBuilderProvider.get(), passengersUiStateBuilderProvider.get(), routeInfoUiStateBuilderProvider.get());
  }

  public static CarSelectionViewStateBuilder_Factory create(
      Provider<CarUiStateBuilder> carUiStateBuilderProvider,
      Provider<CarFiltersUiStateBuilder> carFiltersUiStateBuilderProvider,
      Provider<PassengersUiStateBuilder> passengersUiStateBuilderProvider,
      Provider<RouteInfoUiStateBuilder> routeInfoUiStateBuilderProvider) {
    return new CarSelectionViewStateBuilder_Factory(carUiStateBuilderProvider, carFiltersUiStateBuilderProvider, passengersUiStateBuilderProvider, routeInfoUiStateBuilderProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the four sub-builders.
   */
  public static CarSelectionViewStateBuilder newInstance(CarUiStateBuilder carUiStateBuilder,
      CarFiltersUiStateBuilder carFiltersUiStateBuilder,
      PassengersUiStateBuilder passengersUiStateBuilder,
      RouteInfoUiStateBuilder routeInfoUiStateBuilder) {
    return new CarSelectionViewStateBuilder(carUiStateBuilder, carFiltersUiStateBuilder, passengersUiStateBuilder, routeInfoUiStateBuilder);
  }
}
