/*
 * Dagger factory for FeedOffersPreorderTelemetry, which needs no dependencies, so create() always
 * hands out one shared factory while get() still constructs a new telemetry object each time.
 */
package ru.torbetra.feed.solution.analytics.feed.telemetry;

import dagger.internal.Factory;

public final class FeedOffersPreorderTelemetry_Factory implements Factory<FeedOffersPreorderTelemetry> {
  @Override
  public FeedOffersPreorderTelemetry get() {
    return newInstance();
  }

  public static FeedOffersPreorderTelemetry_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedOffersPreorderTelemetry newInstance() {
    return new FeedOffersPreorderTelemetry();
  }

  /**
   * The holder class is initialized by the JVM on first access from create(), giving a single
   * lazily created factory without explicit locking.
   */
  private static final class InstanceHolder {
    private static final FeedOffersPreorderTelemetry_Factory INSTANCE = new FeedOffersPreorderTelemetry_Factory();
  }
}
