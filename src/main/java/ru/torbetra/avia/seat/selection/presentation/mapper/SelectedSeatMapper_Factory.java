/*
 * Builds SelectedSeatMapper for Dagger, with SeatAssignmentMapper as its only dependency. create
 * stores a provider for it, and get resolves that provider and passes the value through
 * newInstance to the constructor.
 */
package ru.torbetra.avia.seat.selection.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectedSeatMapper_Factory implements Factory<SelectedSeatMapper> {
  private final Provider<SeatAssignmentMapper> seatAssignmentMapperProvider;

  public SelectedSeatMapper_Factory(Provider<SeatAssignmentMapper> seatAssignmentMapperProvider) {
    this.seatAssignmentMapperProvider = seatAssignmentMapperProvider;
  }

  @Override
  public SelectedSeatMapper get() {
    // A new SelectedSeatMapper is built on every call. Whether its SeatAssignmentMapper is shared
    // depends on the provider passed to create.
    return newInstance(seatAssignmentMapperProvider.get());
  }

  public static SelectedSeatMapper_Factory create(
      Provider<SeatAssignmentMapper> seatAssignmentMapperProvider) {
    return new SelectedSeatMapper_Factory(seatAssignmentMapperProvider);
  }

  public static SelectedSeatMapper newInstance(SeatAssignmentMapper seatAssignmentMapper) {
    return new SelectedSeatMapper(seatAssignmentMapper);
  }
}
