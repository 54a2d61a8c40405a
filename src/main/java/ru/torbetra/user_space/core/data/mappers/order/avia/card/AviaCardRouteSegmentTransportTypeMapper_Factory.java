/*
 * Supplies AviaCardRouteSegmentTransportTypeMapper, the type that
 * AviaCardRouteSegmentBadgesTypeMapper_Factory takes as its only dependency; it needs no inputs
 * itself.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia.card;

import dagger.internal.Factory;

public final class AviaCardRouteSegmentTransportTypeMapper_Factory implements Factory<AviaCardRouteSegmentTransportTypeMapper> {
  @Override
  public AviaCardRouteSegmentTransportTypeMapper get() {
    return newInstance();
  }

  public static AviaCardRouteSegmentTransportTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Creates a new mapper on every call, so repeated get() calls never share one.
   */
  public static AviaCardRouteSegmentTransportTypeMapper newInstance() {
    return new AviaCardRouteSegmentTransportTypeMapper();
  }

  private static final class InstanceHolder {
    private static final AviaCardRouteSegmentTransportTypeMapper_Factory INSTANCE = new AviaCardRouteSegmentTransportTypeMapper_Factory();
  }
}
