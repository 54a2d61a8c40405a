/*
 * Supplies AviaSeatOccupiedViewStateBuilder, which has no dependencies: create() returns one
 * shared factory, while get() builds a new builder each call.
 */
package ru.torbetra.checkout.ui.avia_seat_occupied.builder;

import dagger.internal.Factory;

public final class AviaSeatOccupiedViewStateBuilder_Factory implements Factory<AviaSeatOccupiedViewStateBuilder> {
  @Override
  public AviaSeatOccupiedViewStateBuilder get() {
    return newInstance();
  }

  public static AviaSeatOccupiedViewStateBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AviaSeatOccupiedViewStateBuilder newInstance() {
    return new AviaSeatOccupiedViewStateBuilder();
  }

  /**
   * The shared factory is built when create() first loads this holder, and JVM class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final AviaSeatOccupiedViewStateBuilder_Factory INSTANCE = new AviaSeatOccupiedViewStateBuilder_Factory();
  }
}
