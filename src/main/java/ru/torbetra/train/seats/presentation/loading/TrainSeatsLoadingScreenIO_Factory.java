/*
 * Factory with no arguments for TrainSeatsLoadingScreenIO. Every get() constructs a distinct IO
 * object, so any sharing between the loading delegate and the view model must come from scoping
 * outside this class.
 */
package ru.torbetra.train.seats.presentation.loading;

import dagger.internal.Factory;

public final class TrainSeatsLoadingScreenIO_Factory implements Factory<TrainSeatsLoadingScreenIO> {
  @Override
  public TrainSeatsLoadingScreenIO get() {
    return newInstance();
  }

  public static TrainSeatsLoadingScreenIO_Factory create() {
    // Returns the shared factory from InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static TrainSeatsLoadingScreenIO newInstance() {
    return new TrainSeatsLoadingScreenIO();
  }

  private static final class InstanceHolder {
    private static final TrainSeatsLoadingScreenIO_Factory INSTANCE = new TrainSeatsLoadingScreenIO_Factory();
  }
}
