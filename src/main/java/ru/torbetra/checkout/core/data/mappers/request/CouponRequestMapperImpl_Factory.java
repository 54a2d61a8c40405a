/*
 * Creates CouponRequestMapperImpl through its no-argument constructor; the stateless factory is shared.
 */
package ru.torbetra.checkout.core.data.mappers.request;

import dagger.internal.Factory;

/**
 * Supplies CouponRequestMapperImpl objects to Dagger. The factory holds no state, so create()
 * returns one shared factory, while get() still builds a new mapper on each call.
 */
public final class CouponRequestMapperImpl_Factory implements Factory<CouponRequestMapperImpl> {
  @Override
  public CouponRequestMapperImpl get() {
    return newInstance();
  }

  public static CouponRequestMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CouponRequestMapperImpl newInstance() {
    return new CouponRequestMapperImpl();
  }

  /**
   * The holder class creates the shared factory only when create() first reads INSTANCE, and JVM
   * class initialisation runs that once.
   */
  private static final class InstanceHolder {
    private static final CouponRequestMapperImpl_Factory INSTANCE = new CouponRequestMapperImpl_Factory();
  }
}
