/*
 * Supplies SeatHashMapper, which has no dependencies. create returns the one factory held in
 * InstanceHolder, while get and newInstance build a new mapper on every call.
 */
package ru.torbetra.avia.seat.selection.presentation.mapper;

import dagger.internal.Factory;

public final class SeatHashMapper_Factory implements Factory<SeatHashMapper> {
  @Override
  public SeatHashMapper get() {
    return newInstance();
  }

  public static SeatHashMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SeatHashMapper newInstance() {
    return new SeatHashMapper();
  }

  private static final class InstanceHolder {
    private static final SeatHashMapper_Factory INSTANCE = new SeatHashMapper_Factory();
  }
}
