/*
 * Supplies AviaCardRouteSegmentPointInfoMapper, which takes no dependencies; create() hands out
 * one shared factory, and get() constructs a new mapper on every call.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia.card;

import dagger.internal.Factory;

public final class AviaCardRouteSegmentPointInfoMapper_Factory implements Factory<AviaCardRouteSegmentPointInfoMapper> {
  @Override
  public AviaCardRouteSegmentPointInfoMapper get() {
    return newInstance();
  }

  public static AviaCardRouteSegmentPointInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AviaCardRouteSegmentPointInfoMapper newInstance() {
    return new AviaCardRouteSegmentPointInfoMapper();
  }

  /**
   * The JVM initializes this holder on first access, so INSTANCE is built once and lazily.
   */
  private static final class InstanceHolder {
    private static final AviaCardRouteSegmentPointInfoMapper_Factory INSTANCE = new AviaCardRouteSegmentPointInfoMapper_Factory();
  }
}
