/*
 * Dagger factory for CouponMessageFormatter: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.base.formatters;

import dagger.internal.Factory;

/**
 * CouponMessageFormatter takes no constructor arguments. create returns one shared factory, and
 * get() gives a new formatter on each call.
 */
public final class CouponMessageFormatter_Factory implements Factory<CouponMessageFormatter> {
  public CouponMessageFormatter_Factory() {
  }

  @Override
  public CouponMessageFormatter get() {
    return newInstance();
  }

  public static CouponMessageFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CouponMessageFormatter newInstance() {
    return new CouponMessageFormatter();
  }

  /**
   * INSTANCE is created when this holder is first accessed, and the JVM makes that happen only
   * once.
   */
  private static final class InstanceHolder {
    private static final CouponMessageFormatter_Factory INSTANCE = new CouponMessageFormatter_Factory();
  }
}
