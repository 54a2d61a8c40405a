/*
 * Builds SeatsStateBuilder for Dagger with a SeatPriceUiMapper as its one dependency. The factory
 * stores a provider, and each get resolves it and passes the mapper through newInstance to the
 * constructor.
 */
package ru.torbetra.avia.seat.selection.presentation.state.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.avia.seat.selection.presentation.mapper.SeatPriceUiMapper;

public final class SeatsStateBuilder_Factory implements Factory<SeatsStateBuilder> {
  private final Provider<SeatPriceUiMapper> seatPriceUiMapperProvider;

  public SeatsStateBuilder_Factory(Provider<SeatPriceUiMapper> seatPriceUiMapperProvider) {
    this.seatPriceUiMapperProvider = seatPriceUiMapperProvider;
  }

  @Override
  public SeatsStateBuilder get() {
    // Every call produces a new SeatsStateBuilder, each paired with whatever mapper the provider
    // returns at that time.
    return newInstance(seatPriceUiMapperProvider.get());
  }

  public static SeatsStateBuilder_Factory create(
      Provider<SeatPriceUiMapper> seatPriceUiMapperProvider) {
    return new SeatsStateBuilder_Factory(seatPriceUiMapperProvider);
  }

  public static SeatsStateBuilder newInstance(SeatPriceUiMapper seatPriceUiMapper) {
    return new SeatsStateBuilder(seatPriceUiMapper);
  }
}
