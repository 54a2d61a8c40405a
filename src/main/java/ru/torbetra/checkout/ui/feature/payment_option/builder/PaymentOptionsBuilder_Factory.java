/*
 * Hands out new PaymentOptionsBuilder objects, which need no dependencies, through one shared
 * factory object.
 */
package ru.torbetra.checkout.ui.feature.payment_option.builder;

import dagger.internal.Factory;

public final class PaymentOptionsBuilder_Factory implements Factory<PaymentOptionsBuilder> {
  @Override
  public PaymentOptionsBuilder get() {
    return newInstance();
  }

  public static PaymentOptionsBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentOptionsBuilder newInstance() {
    return new PaymentOptionsBuilder();
  }

  /**
   * The holder is loaded, and INSTANCE created, only on the first create call, and JVM class
   * initialization makes that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final PaymentOptionsBuilder_Factory INSTANCE = new PaymentOptionsBuilder_Factory();
  }
}
