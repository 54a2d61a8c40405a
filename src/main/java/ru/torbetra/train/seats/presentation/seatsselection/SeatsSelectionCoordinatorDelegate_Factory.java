/*
 * Supplies SeatsSelectionCoordinatorDelegate objects, each built around the SeatsSelectionScreenIO
 * that the stored provider returns when get() runs.
 */
package ru.torbetra.train.seats.presentation.seatsselection;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatsSelectionCoordinatorDelegate_Factory implements Factory<SeatsSelectionCoordinatorDelegate> {
  private final Provider<SeatsSelectionScreenIO> ioProvider;

  public SeatsSelectionCoordinatorDelegate_Factory(Provider<SeatsSelectionScreenIO> ioProvider) {
    this.ioProvider = ioProvider;
  }

  /**
   * Every call yields a new delegate. Whether two delegates share one IO object depends only on
   * ioProvider.
   */
  @Override
  public SeatsSelectionCoordinatorDelegate get() {
    return newInstance(ioProvider.get());
  }

  public static SeatsSelectionCoordinatorDelegate_Factory create(
      Provider<SeatsSelectionScreenIO> ioProvider) {
    return new SeatsSelectionCoordinatorDelegate_Factory(ioProvider);
  }

  /**
   * Direct construction path that bypasses the provider.
   */
  public static SeatsSelectionCoordinatorDelegate newInstance(SeatsSelectionScreenIO io) {
    return new SeatsSelectionCoordinatorDelegate(io);
  }
}
