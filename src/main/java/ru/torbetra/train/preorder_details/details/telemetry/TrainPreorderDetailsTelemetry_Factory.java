/*
 * Supplies TrainPreorderDetailsTelemetry objects to the dependency graph, and needs no
 * dependencies to do it. Every caller of create() shares one factory, held in a lazily initialized
 * holder.
 */
package ru.torbetra.train.preorder_details.details.telemetry;

import dagger.internal.Factory;

public final class TrainPreorderDetailsTelemetry_Factory implements Factory<TrainPreorderDetailsTelemetry> {
  @Override
  public TrainPreorderDetailsTelemetry get() {
    // Each call builds a new telemetry object. Only the factory is shared, never the telemetry it
    // produces.
    return newInstance();
  }

  public static TrainPreorderDetailsTelemetry_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrainPreorderDetailsTelemetry newInstance() {
    return new TrainPreorderDetailsTelemetry();
  }

  /**
   * The nested class is initialized the first time create() reads INSTANCE. Class initialization
   * then guarantees the factory is built exactly once.
   */
  private static final class InstanceHolder {
    private static final TrainPreorderDetailsTelemetry_Factory INSTANCE = new TrainPreorderDetailsTelemetry_Factory();
  }
}
