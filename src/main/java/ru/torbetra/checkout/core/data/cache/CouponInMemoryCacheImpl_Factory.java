/*
 * Creates CouponInMemoryCacheImpl through its no-argument constructor, and get() returns a new
 * instance each time.
 */
package ru.torbetra.checkout.core.data.cache;

import dagger.internal.Factory;

public final class CouponInMemoryCacheImpl_Factory implements Factory<CouponInMemoryCacheImpl> {
  @Override
  public CouponInMemoryCacheImpl get() {
    return newInstance();
  }

  public static CouponInMemoryCacheImpl_Factory create() {
    // With no dependencies the factory is stateless, so one shared instance from the lazily loaded
    // holder class serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static CouponInMemoryCacheImpl newInstance() {
    return new CouponInMemoryCacheImpl();
  }

  private static final class InstanceHolder {
    private static final CouponInMemoryCacheImpl_Factory INSTANCE = new CouponInMemoryCacheImpl_Factory();
  }
}
