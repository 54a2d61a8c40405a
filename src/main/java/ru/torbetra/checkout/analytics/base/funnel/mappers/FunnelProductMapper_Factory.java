/*
 * Supplies FunnelProductMapper to Dagger. get() builds a new mapper on every call, while create()
 * always returns the single factory held by the lazily initialized InstanceHolder.
 */
package ru.torbetra.checkout.analytics.base.funnel.mappers;

import dagger.internal.Factory;

public final class FunnelProductMapper_Factory implements Factory<FunnelProductMapper> {
  @Override
  public FunnelProductMapper get() {
    return newInstance();
  }

  public static FunnelProductMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FunnelProductMapper newInstance() {
    return new FunnelProductMapper();
  }

  private static final class InstanceHolder {
    private static final FunnelProductMapper_Factory INSTANCE = new FunnelProductMapper_Factory();
  }
}
