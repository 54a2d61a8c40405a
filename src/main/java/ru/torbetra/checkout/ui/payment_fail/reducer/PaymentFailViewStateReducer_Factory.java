/*
 * Dagger factory for PaymentFailViewStateReducer, which takes no arguments.
 */
package ru.torbetra.checkout.ui.payment_fail.reducer;

import dagger.internal.Factory;

/**
 * No constructor is written, so Java's implicit public no-argument one is used by InstanceHolder.
 */
public final class PaymentFailViewStateReducer_Factory implements Factory<PaymentFailViewStateReducer> {
  @Override
  public PaymentFailViewStateReducer get() {
    // Builds a new PaymentFailViewStateReducer each time; nothing is reused.
    return newInstance();
  }

  public static PaymentFailViewStateReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentFailViewStateReducer newInstance() {
    return new PaymentFailViewStateReducer();
  }

  /**
   * INSTANCE is built once, when create() first loads this class.
   */
  private static final class InstanceHolder {
    private static final PaymentFailViewStateReducer_Factory INSTANCE = new PaymentFailViewStateReducer_Factory();
  }
}
