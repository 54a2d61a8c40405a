/*
 * Builds RouteDurationAdjuster objects with no dependencies; get() delegates to newInstance(), so
 * every request produces a separate adjuster.
 */
package ru.torbetra.foundation.formatters.route_duration;

import dagger.internal.Factory;

public final class RouteDurationAdjuster_Factory implements Factory<RouteDurationAdjuster> {
  @Override
  public RouteDurationAdjuster get() {
    return newInstance();
  }

  public static RouteDurationAdjuster_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RouteDurationAdjuster newInstance() {
    return new RouteDurationAdjuster();
  }

  /**
   * The holder is initialised lazily, so all create() callers share one factory, which has no
   * fields.
   */
  private static final class InstanceHolder {
    private static final RouteDurationAdjuster_Factory INSTANCE = new RouteDurationAdjuster_Factory();
  }
}
