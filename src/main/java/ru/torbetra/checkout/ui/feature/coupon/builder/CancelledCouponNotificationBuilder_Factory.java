/*
 * Dagger factory for CancelledCouponNotificationBuilder: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.feature.coupon.builder;

import dagger.internal.Factory;

public final class CancelledCouponNotificationBuilder_Factory implements Factory<CancelledCouponNotificationBuilder> {
  /**
   * Stores nothing, because the builder takes no constructor arguments.
   */
  public CancelledCouponNotificationBuilder_Factory() {
  }

  @Override
  public CancelledCouponNotificationBuilder get() {
    // Each get() returns a new builder; nothing is cached here.
    return newInstance();
  }

  /**
   * All callers share the one factory from InstanceHolder rather than getting a new one.
   */
  public static CancelledCouponNotificationBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CancelledCouponNotificationBuilder newInstance() {
    return new CancelledCouponNotificationBuilder();
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, that is on the first create() call, not
     * when the outer class loads.
     */
    private static final CancelledCouponNotificationBuilder_Factory INSTANCE = new CancelledCouponNotificationBuilder_Factory();
  }
}
