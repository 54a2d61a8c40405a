/*
 * Supplies AviaCardRouteSegmentTransferTypesMapper, which takes no dependencies, through a single
 * shared factory returned by create().
 */
package ru.torbetra.user_space.core.data.mappers.order.avia.card;

import dagger.internal.Factory;

public final class AviaCardRouteSegmentTransferTypesMapper_Factory implements Factory<AviaCardRouteSegmentTransferTypesMapper> {
  @Override
  public AviaCardRouteSegmentTransferTypesMapper get() {
    return newInstance();
  }

  public static AviaCardRouteSegmentTransferTypesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AviaCardRouteSegmentTransferTypesMapper newInstance() {
    return new AviaCardRouteSegmentTransferTypesMapper();
  }

  /**
   * Loaded only when create() first touches it, so the shared factory is created lazily and
   * exactly once.
   */
  private static final class InstanceHolder {
    private static final AviaCardRouteSegmentTransferTypesMapper_Factory INSTANCE = new AviaCardRouteSegmentTransferTypesMapper_Factory();
  }
}
