/*
 * Makes SbpPaymentStateBuilder objects with no arguments. create() always returns the same factory
 * from a holder class loaded on first use, but get() and newInstance() build a new state builder
 * each time.
 */
package ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.statebuilder;

import dagger.internal.Factory;

public final class SbpPaymentStateBuilder_Factory implements Factory<SbpPaymentStateBuilder> {
  @Override
  public SbpPaymentStateBuilder get() {
    return newInstance();
  }

  public static SbpPaymentStateBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SbpPaymentStateBuilder newInstance() {
    return new SbpPaymentStateBuilder();
  }

  private static final class InstanceHolder {
    private static final SbpPaymentStateBuilder_Factory INSTANCE = new SbpPaymentStateBuilder_Factory();
  }
}
