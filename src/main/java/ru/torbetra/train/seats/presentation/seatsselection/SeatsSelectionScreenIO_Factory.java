/*
 * Produces a fresh SeatsSelectionScreenIO on each get() with no dependencies. The factory holds no
 * state, so one shared instance of it serves every caller.
 */
package ru.torbetra.train.seats.presentation.seatsselection;

import dagger.internal.Factory;

public final class SeatsSelectionScreenIO_Factory implements Factory<SeatsSelectionScreenIO> {
  @Override
  public SeatsSelectionScreenIO get() {
    return newInstance();
  }

  public static SeatsSelectionScreenIO_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SeatsSelectionScreenIO newInstance() {
    return new SeatsSelectionScreenIO();
  }

  /**
   * This class is initialized on the first create() call, so the shared factory is made lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final SeatsSelectionScreenIO_Factory INSTANCE = new SeatsSelectionScreenIO_Factory();
  }
}
