/*
 * Builds CarSelectionReducer instances for Dagger's object graph from two providers, one for
 * CarUiStateBuilder and one for PassengerCountersReducer. create() only stores the providers. Each
 * later get() pulls the dependencies and hands them to newInstance, which calls the constructor
 * directly.
 */
package ru.torbetra.train.seats.presentation.carselection.reducer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.train.seats.presentation.carselection.builder.CarUiStateBuilder;

public final class CarSelectionReducer_Factory implements Factory<CarSelectionReducer> {
  private final Provider<CarUiStateBuilder> carUiStateBuilderProvider;

  private final Provider<PassengerCountersReducer> passengerCountersReducerProvider;

  public CarSelectionReducer_Factory(Provider<CarUiStateBuilder> carUiStateBuilderProvider,
      Provider<PassengerCountersReducer> passengerCountersReducerProvider) {
    this.carUiStateBuilderProvider = carUiStateBuilderProvider;
    this.passengerCountersReducerProvider = passengerCountersReducerProvider;
  }

  @Override
  public CarSelectionReducer get() {
    // Asks the car builder provider first and then the counters provider, on every call. Whether
    // the same instances come back depends on how those providers are scoped, not on this factory.
    return newInstance(carUiStateBuilderProvider.get(), passengerCountersReducerProvider.get());
  }

  public static CarSelectionReducer_Factory create(
      Provider<CarUiStateBuilder> carUiStateBuilderProvider,
      Provider<PassengerCountersReducer> passengerCountersReducerProvider) {
    return new CarSelectionReducer_Factory(carUiStateBuilderProvider, passengerCountersReducerProvider);
  }

  public static CarSelectionReducer newInstance(CarUiStateBuilder carUiStateBuilder,
      PassengerCountersReducer passengerCountersReducer) {
    return new CarSelectionReducer(carUiStateBuilder, passengerCountersReducer);
  }
}
