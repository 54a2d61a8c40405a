/*
 * Builds SeatMapReducer objects for Dagger from five providers. The constructor stores the
 * providers, get() resolves each one and hands the results to newInstance, and newInstance calls
 * the SeatMapReducer constructor. create() is the static way to wire a factory from providers,
 * while newInstance lets callers pass already-built dependencies without any provider. Nothing is
 * cached here, so every get() builds a new reducer.
 */
package ru.torbetra.avia.seat.selection.presentation.state.reducer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.avia.seat.selection.presentation.mapper.SeatPriceUiMapper;
import ru.torbetra.avia.seat.selection.presentation.mapper.SelectedSeatMapper;
import ru.torbetra.avia.seat.selection.presentation.state.builder.AircraftUiModelBuilder;
import ru.torbetra.avia.seat.selection.presentation.state.builder.LegendStateBuilder;
import ru.torbetra.avia.seat.selection.presentation.state.builder.ScreenStateBuilder;

public final class SeatMapReducer_Factory implements Factory<SeatMapReducer> {
  /**
   * These provider fields are read only in get(). Their order matches the SeatMapReducer
   * constructor parameters, so reordering one side needs the same change on the other.
   */
  private final Provider<AircraftUiModelBuilder> aircraftUiModelBuilderProvider;

  private final Provider<LegendStateBuilder> legendStateBuilderProvider;

  private final Provider<ScreenStateBuilder> screenStateBuilderProvider;

  private final Provider<SelectedSeatMapper> selectedSeatMapperProvider;

  private final Provider<SeatPriceUiMapper> seatPriceUiMapperProvider;

  public SeatMapReducer_Factory(Provider<AircraftUiModelBuilder> aircraftUiModelBuilderProvider,
      Provider<LegendStateBuilder> legendStateBuilderProvider,
      Provider<ScreenStateBuilder> screenStateBuilderProvider,
      Provider<SelectedSeatMapper> selectedSeatMapperProvider,
      Provider<SeatPriceUiMapper> seatPriceUiMapperProvider) {
    this.aircraftUiModelBuilderProvider = aircraftUiModelBuilderProvider;
    this.legendStateBuilderProvider = legendStateBuilderProvider;
    this.screenStateBuilderProvider = screenStateBuilderProvider;
    this.selectedSeatMapperProvider = selectedSeatMapperProvider;
    this.seatPriceUiMapperProvider = seatPriceUiMapperProvider;
  }

  @Override
  public SeatMapReducer get() {
    // Each call asks every provider for a value, left to right, and builds a fresh reducer.
    // Whether those values are shared or new depends on how each provider is scoped.
    return newInstance(aircraftUiModelBuilderProvider.get(), legendStateBuilderProvider.get(), screenStateBuilderProvider.get(), selectedSeatMapperProvider.get(), seatPriceUiMapperProvider.get());
  }

  public static SeatMapReducer_Factory create(
      Provider<AircraftUiModelBuilder> aircraftUiModelBuilderProvider,
      Provider<LegendStateBuilder> legendStateBuilderProvider,
      Provider<ScreenStateBuilder> screenStateBuilderProvider,
      Provider<SelectedSeatMapper> selectedSeatMapperProvider,
      Provider<SeatPriceUiMapper> seatPriceUiMapperProvider) {
    return new SeatMapReducer_Factory(aircraftUiModelBuilderProvider, legendStateBuilderProvider, screenStateBuilderProvider, selectedSeatMapperProvider, seatPriceUiMapperProvider);
  }

  /**
   * Passes the arguments through in the same order, with no null checks at this level.
   */
  public static SeatMapReducer newInstance(AircraftUiModelBuilder aircraftUiModelBuilder,
      LegendStateBuilder legendStateBuilder, ScreenStateBuilder screenStateBuilder,
      SelectedSeatMapper selectedSeatMapper, SeatPriceUiMapper seatPriceUiMapper) {
    return new SeatMapReducer(aircraftUiModelBuilder, legendStateBuilder, screenStateBuilder, selectedSeatMapper, seatPriceUiMapper);
  }
}
