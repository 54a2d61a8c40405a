/*
 * Supplies PassengerCountersReducer objects for Dagger from a stored provider of
 * RouteInfoUiStateBuilder, which is resolved each time get() runs. newInstance is the shared
 * construction path and can also be called directly when a RouteInfoUiStateBuilder is already at
 * hand.
 */
package ru.torbetra.train.seats.presentation.carselection.reducer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.train.seats.presentation.carselection.builder.RouteInfoUiStateBuilder;

public final class PassengerCountersReducer_Factory implements Factory<PassengerCountersReducer> {
  private final Provider<RouteInfoUiStateBuilder> routeInfoUiStateBuilderProvider;

  public PassengerCountersReducer_Factory(
      Provider<RouteInfoUiStateBuilder> routeInfoUiStateBuilderProvider) {
    this.routeInfoUiStateBuilderProvider = routeInfoUiStateBuilderProvider;
  }

  @Override
  public PassengerCountersReducer get() {
    // Nothing is cached here, so every call builds a new reducer.
    return newInstance(routeInfoUiStateBuilderProvider.get());
  }

  public static PassengerCountersReducer_Factory create(
      Provider<RouteInfoUiStateBuilder> routeInfoUiStateBuilderProvider) {
    return new PassengerCountersReducer_Factory(routeInfoUiStateBuilderProvider);
  }

  public static PassengerCountersReducer newInstance(
      RouteInfoUiStateBuilder routeInfoUiStateBuilder) {
    return new PassengerCountersReducer(routeInfoUiStateBuilder);
  }
}
