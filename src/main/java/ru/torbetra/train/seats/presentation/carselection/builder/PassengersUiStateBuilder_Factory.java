/*
 * Creates PassengersUiStateBuilder objects whose only dependency is a PassengerCountersReducer,
 * taken from the reducer package that also holds CarSelectionReducer.
 */
package ru.torbetra.train.seats.presentation.carselection.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.train.seats.presentation.carselection.reducer.PassengerCountersReducer;

public final class PassengersUiStateBuilder_Factory implements Factory<PassengersUiStateBuilder> {
  private final Provider<PassengerCountersReducer> passengerCountersReducerProvider;

  public PassengersUiStateBuilder_Factory(
      Provider<PassengerCountersReducer> passengerCountersReducerProvider) {
    this.passengerCountersReducerProvider = passengerCountersReducerProvider;
  }

  @Override
  public PassengersUiStateBuilder get() {
    // The reducer is fetched from its provider on every get(), so each new builder gets whatever
    // instance that provider returns at that moment.
    return newInstance(passengerCountersReducerProvider.get());
  }

  /**
   * Only wraps the constructor and does not check the provider, so a null one fails later, at
   * get().
   */
  public static PassengersUiStateBuilder_Factory create(
      Provider<PassengerCountersReducer> passengerCountersReducerProvider) {
    return new PassengersUiStateBuilder_Factory(passengerCountersReducerProvider);
  }

  public static PassengersUiStateBuilder newInstance(
      PassengerCountersReducer passengerCountersReducer) {
    return new PassengersUiStateBuilder(passengerCountersReducer);
  }
}
