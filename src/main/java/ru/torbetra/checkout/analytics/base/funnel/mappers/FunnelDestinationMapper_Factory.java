/*
 * Supplies FunnelDestinationMapper to Dagger. get() never caches, so each call builds a fresh
 * mapper through newInstance().
 */
package ru.torbetra.checkout.analytics.base.funnel.mappers;

import dagger.internal.Factory;

public final class FunnelDestinationMapper_Factory implements Factory<FunnelDestinationMapper> {
  @Override
  public FunnelDestinationMapper get() {
    return newInstance();
  }

  public static FunnelDestinationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FunnelDestinationMapper newInstance() {
    return new FunnelDestinationMapper();
  }

  /**
   * The JVM initializes this holder only on first use, so create() returns one shared factory.
   */
  private static final class InstanceHolder {
    private static final FunnelDestinationMapper_Factory INSTANCE = new FunnelDestinationMapper_Factory();
  }
}
