/*
 * Produces TrackRepositoryTelemetry objects through its no-argument constructor, and since the
 * factory holds no state, create() always returns one shared factory.
 */
package ru.torbetra.analytics.impl.userway.model.persistence.track;

import dagger.internal.Factory;

public final class TrackRepositoryTelemetry_Factory implements Factory<TrackRepositoryTelemetry> {
  @Override
  public TrackRepositoryTelemetry get() {
    return newInstance();
  }

  public static TrackRepositoryTelemetry_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackRepositoryTelemetry newInstance() {
    return new TrackRepositoryTelemetry();
  }

  /**
   * The holder creates that factory only when create() first touches it, and class initialization
   * makes this thread-safe.
   */
  private static final class InstanceHolder {
    private static final TrackRepositoryTelemetry_Factory INSTANCE = new TrackRepositoryTelemetry_Factory();
  }
}
