/*
 * Supplies PaymentWaitingViewStateBuilder objects through Dagger's Factory interface: one shared
 * factory, obtained through create(), returns a newly constructed builder on each get(), since the
 * builder needs no arguments.
 */
package ru.torbetra.wallet.solution.ui.payment_waiting.model.state.builder;

import dagger.internal.Factory;

public final class PaymentWaitingViewStateBuilder_Factory implements Factory<PaymentWaitingViewStateBuilder> {
  @Override
  public PaymentWaitingViewStateBuilder get() {
    return newInstance();
  }

  public static PaymentWaitingViewStateBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentWaitingViewStateBuilder newInstance() {
    return new PaymentWaitingViewStateBuilder();
  }

  /**
   * The JVM initializes this nested class once, on the first create() call, so INSTANCE is built
   * lazily and shared afterwards.
   */
  private static final class InstanceHolder {
    private static final PaymentWaitingViewStateBuilder_Factory INSTANCE = new PaymentWaitingViewStateBuilder_Factory();
  }
}
