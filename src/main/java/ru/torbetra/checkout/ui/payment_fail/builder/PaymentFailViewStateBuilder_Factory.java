/*
 * Dagger factory for PaymentFailViewStateBuilder, which takes no arguments.
 */
package ru.torbetra.checkout.ui.payment_fail.builder;

import dagger.internal.Factory;

/**
 * Declares no constructor, so Java supplies the public no-argument one that InstanceHolder uses.
 */
public final class PaymentFailViewStateBuilder_Factory implements Factory<PaymentFailViewStateBuilder> {
  @Override
  public PaymentFailViewStateBuilder get() {
    // Returns a new PaymentFailViewStateBuilder per call; the factory holds nothing.
    return newInstance();
  }

  public static PaymentFailViewStateBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentFailViewStateBuilder newInstance() {
    return new PaymentFailViewStateBuilder();
  }

  /**
   * Created lazily on the first create(), then shared by all callers.
   */
  private static final class InstanceHolder {
    private static final PaymentFailViewStateBuilder_Factory INSTANCE = new PaymentFailViewStateBuilder_Factory();
  }
}
