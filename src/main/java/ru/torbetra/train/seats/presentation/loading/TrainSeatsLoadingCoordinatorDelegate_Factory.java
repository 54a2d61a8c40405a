/*
 * Builds TrainSeatsLoadingCoordinatorDelegate from a provider of TrainSeatsLoadingScreenIO.
 * TrainSeatsLoadingViewModel also takes that IO type. TrainSeatsLoadingScreenIO_Factory.get()
 * always makes a new IO, so whether the delegate and the view model receive the same object
 * depends on how the IO provider is scoped.
 */
package ru.torbetra.train.seats.presentation.loading;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainSeatsLoadingCoordinatorDelegate_Factory implements Factory<TrainSeatsLoadingCoordinatorDelegate> {
  private final Provider<TrainSeatsLoadingScreenIO> ioProvider;

  public TrainSeatsLoadingCoordinatorDelegate_Factory(
      Provider<TrainSeatsLoadingScreenIO> ioProvider) {
    this.ioProvider = ioProvider;
  }

  @Override
  public TrainSeatsLoadingCoordinatorDelegate get() {
    // The IO is resolved at call time, not when the factory is created.
    return newInstance(ioProvider.get());
  }

  public static TrainSeatsLoadingCoordinatorDelegate_Factory create(
      Provider<TrainSeatsLoadingScreenIO> ioProvider) {
    return new TrainSeatsLoadingCoordinatorDelegate_Factory(ioProvider);
  }

  public static TrainSeatsLoadingCoordinatorDelegate newInstance(TrainSeatsLoadingScreenIO io) {
    return new TrainSeatsLoadingCoordinatorDelegate(io);
  }
}
