/*
 * Supplies PaymentWaitingScreenIO objects through Dagger's Factory interface: create() always
 * returns one shared factory, and every get() constructs a new screen IO through the argument-free
 * newInstance().
 */
package ru.torbetra.wallet.solution.ui.payment_waiting.intent;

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
   * The holder class is initialized by the JVM once, when create() first reads INSTANCE, which
   * keeps the factory a single object.
   */
  private static final class InstanceHolder {
    private static final PaymentWaitingScreenIO_Factory INSTANCE = new PaymentWaitingScreenIO_Factory();
  }
}
