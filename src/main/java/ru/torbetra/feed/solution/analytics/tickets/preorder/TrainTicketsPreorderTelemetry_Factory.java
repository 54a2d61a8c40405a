/*
 * Dagger factory for TrainTicketsPreorderTelemetry, which takes no dependencies, so create()
 * returns one shared factory instance and get() builds a new telemetry object per call.
 */
package ru.torbetra.feed.solution.analytics.tickets.preorder;

import dagger.internal.Factory;

public final class TrainTicketsPreorderTelemetry_Factory implements Factory<TrainTicketsPreorderTelemetry> {
  @Override
  public TrainTicketsPreorderTelemetry get() {
    return newInstance();
  }

  public static TrainTicketsPreorderTelemetry_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrainTicketsPreorderTelemetry newInstance() {
    return new TrainTicketsPreorderTelemetry();
  }

  /**
   * The nested holder delays creating INSTANCE until create() first reads it, and the JVM
   * guarantees that initialization happens only once.
   */
  private static final class InstanceHolder {
    private static final TrainTicketsPreorderTelemetry_Factory INSTANCE = new TrainTicketsPreorderTelemetry_Factory();
  }
}
