/*
 * Creates CarSelectionCoordinatorDelegate objects from a single CarSelectionScreenIO provider,
 * resolving it on each get() and passing it to the constructor through newInstance.
 */
package ru.torbetra.train.seats.presentation.carselection;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarSelectionCoordinatorDelegate_Factory implements Factory<CarSelectionCoordinatorDelegate> {
  private final Provider<CarSelectionScreenIO> ioProvider;

  public CarSelectionCoordinatorDelegate_Factory(Provider<CarSelectionScreenIO> ioProvider) {
    this.ioProvider = ioProvider;
  }

  @Override
  public CarSelectionCoordinatorDelegate get() {
    // Each call yields a new delegate. Whether it shares its screen IO object with the view model
    // depends only on what the provider returns.
    return newInstance(ioProvider.get());
  }

  public static CarSelectionCoordinatorDelegate_Factory create(
      Provider<CarSelectionScreenIO> ioProvider) {
    return new CarSelectionCoordinatorDelegate_Factory(ioProvider);
  }

  public static CarSelectionCoordinatorDelegate newInstance(CarSelectionScreenIO io) {
    return new CarSelectionCoordinatorDelegate(io);
  }
}
