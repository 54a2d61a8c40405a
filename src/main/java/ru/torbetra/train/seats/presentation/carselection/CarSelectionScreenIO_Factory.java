/*
 * Builds CarSelectionScreenIO objects with no dependencies: get() and newInstance() call the
 * no-argument constructor each time, while create() returns one shared factory.
 */
package ru.torbetra.train.seats.presentation.carselection;

import dagger.internal.Factory;

public final class CarSelectionScreenIO_Factory implements Factory<CarSelectionScreenIO> {
  @Override
  public CarSelectionScreenIO get() {
    return newInstance();
  }

  public static CarSelectionScreenIO_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CarSelectionScreenIO newInstance() {
    return new CarSelectionScreenIO();
  }

  /**
   * Initialized once, by JVM class-loading rules, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final CarSelectionScreenIO_Factory INSTANCE = new CarSelectionScreenIO_Factory();
  }
}
