/*
 * Supplies PaymentWaitingScreenIO objects; create always returns the same factory, and get builds
 * a separate IO object on each call.
 */
package ru.torbetra.checkout.payment.ui.payment_waiting.intent;

import dagger.internal.Factory;

public final class PaymentWaitingScreenIO_Factory implements Factory<PaymentWaitingScreenIO> {
  @Override
  public PaymentWaitingScreenIO get() {
    return newInstance();
  }

  public static PaymentWaitingScreenIO_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentWaitingScreenIO newInstance() {
    return new PaymentWaitingScreenIO();
  }

  /**
   * INSTANCE is built when this holder is first loaded, on the first create call.
   */
  private static final class InstanceHolder {
    private static final PaymentWaitingScreenIO_Factory INSTANCE = new PaymentWaitingScreenIO_Factory();
  }
}
