/*
 * Dagger factory for the argument-free PaymentFailUserWayErrorIdMapper. One factory instance is
 * shared through a lazily loaded holder, but every get() still returns a new mapper.
 */
package ru.torbetra.checkout.analytics.payment_fail.userway.mappers;

import dagger.internal.Factory;

public final class PaymentFailUserWayErrorIdMapper_Factory implements Factory<PaymentFailUserWayErrorIdMapper> {
  @Override
  public PaymentFailUserWayErrorIdMapper get() {
    return newInstance();
  }

  public static PaymentFailUserWayErrorIdMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentFailUserWayErrorIdMapper newInstance() {
    return new PaymentFailUserWayErrorIdMapper();
  }

  private static final class InstanceHolder {
    /**
     * Created when the holder class is first loaded, which happens on the first create() call.
     */
    private static final PaymentFailUserWayErrorIdMapper_Factory INSTANCE = new PaymentFailUserWayErrorIdMapper_Factory();
  }
}
