/*
 * Supplies PaymentGatewayScreenIO objects to Dagger; create returns one shared factory, while get
 * and newInstance build a fresh IO object on every call.
 */
package ru.torbetra.checkout.payment.ui.payment_gateway.intent;

import dagger.internal.Factory;

public final class PaymentGatewayScreenIO_Factory implements Factory<PaymentGatewayScreenIO> {
  @Override
  public PaymentGatewayScreenIO get() {
    return newInstance();
  }

  public static PaymentGatewayScreenIO_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentGatewayScreenIO newInstance() {
    return new PaymentGatewayScreenIO();
  }

  /**
   * The JVM builds INSTANCE only when this holder is first loaded, which happens on the first
   * create call, and does so once and thread-safely.
   */
  private static final class InstanceHolder {
    private static final PaymentGatewayScreenIO_Factory INSTANCE =
        new PaymentGatewayScreenIO_Factory();
  }
}
