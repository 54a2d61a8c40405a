/*
 * Supplies a new PaymentDataHandler on every get() through Dagger's Factory interface. Because it
 * has no dependencies, create() always returns one shared factory.
 */
package ru.torbetra.checkout.coordinator.base;

import dagger.internal.Factory;

public final class PaymentDataHandler_Factory implements Factory<PaymentDataHandler> {
  @Override
  public PaymentDataHandler get() {
    return newInstance();
  }

  public static PaymentDataHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentDataHandler newInstance() {
    return new PaymentDataHandler();
  }

  /**
   * The holder class creates the shared factory when create() first touches it, and JVM class
   * initialization ensures that happens only once.
   */
  private static final class InstanceHolder {
    private static final PaymentDataHandler_Factory INSTANCE = new PaymentDataHandler_Factory();
  }
}
