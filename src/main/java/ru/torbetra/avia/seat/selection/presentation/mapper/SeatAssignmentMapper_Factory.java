/*
 * Supplies SeatAssignmentMapper, which needs no dependencies. create always returns the same
 * shared factory, and each get or newInstance call builds a new mapper.
 */
package ru.torbetra.avia.seat.selection.presentation.mapper;

import dagger.internal.Factory;

public final class SeatAssignmentMapper_Factory implements Factory<SeatAssignmentMapper> {
  @Override
  public SeatAssignmentMapper get() {
    return newInstance();
  }

  public static SeatAssignmentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SeatAssignmentMapper newInstance() {
    return new SeatAssignmentMapper();
  }

  private static final class InstanceHolder {
    private static final SeatAssignmentMapper_Factory INSTANCE = new SeatAssignmentMapper_Factory();
  }
}
