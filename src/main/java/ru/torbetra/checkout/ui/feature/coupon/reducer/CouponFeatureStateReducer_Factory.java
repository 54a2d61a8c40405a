/*
 * Supplies CouponFeatureStateReducer objects. The reducer takes no arguments, so one shared
 * factory serves every request, and each get() builds a new reducer.
 */
package ru.torbetra.checkout.ui.feature.coupon.reducer;

import dagger.internal.Factory;

public final class CouponFeatureStateReducer_Factory implements Factory<CouponFeatureStateReducer> {
  @Override
  public CouponFeatureStateReducer get() {
    return newInstance();
  }

  public static CouponFeatureStateReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CouponFeatureStateReducer newInstance() {
    return new CouponFeatureStateReducer();
  }

  private static final class InstanceHolder {
    /**
     * Made once, on first use of InstanceHolder.
     */
    private static final CouponFeatureStateReducer_Factory INSTANCE = new CouponFeatureStateReducer_Factory();
  }
}
