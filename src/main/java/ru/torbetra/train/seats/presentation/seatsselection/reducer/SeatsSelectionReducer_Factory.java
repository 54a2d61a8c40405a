/*
 * Supplies SeatsSelectionReducer objects for Dagger by wrapping the single SeatClickReducer
 * provider it receives.
 */
package ru.torbetra.train.seats.presentation.seatsselection.reducer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatsSelectionReducer_Factory implements Factory<SeatsSelectionReducer> {
  private final Provider<SeatClickReducer> seatClickReducerProvider;

  public SeatsSelectionReducer_Factory(Provider<SeatClickReducer> seatClickReducerProvider) {
    this.seatClickReducerProvider = seatClickReducerProvider;
  }

  @Override
  public SeatsSelectionReducer get() {
    // Resolves a SeatClickReducer on each call and builds a new reducer around it. Nothing is
    // cached here, so repeated calls give distinct SeatsSelectionReducer instances.
    return newInstance(seatClickReducerProvider.get());
  }

  public static SeatsSelectionReducer_Factory create(Provider<SeatClickReducer> seatClickReducerProvider) {
    return new SeatsSelectionReducer_Factory(seatClickReducerProvider);
  }

  public static SeatsSelectionReducer newInstance(SeatClickReducer seatClickReducer) {
    return new SeatsSelectionReducer(seatClickReducer);
  }
}
