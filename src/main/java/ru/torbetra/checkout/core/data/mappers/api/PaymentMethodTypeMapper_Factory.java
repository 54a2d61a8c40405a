/*
 * Supplies PaymentMethodTypeMapper objects, which need no dependencies. create() always returns
 * one shared factory, while get() builds a fresh mapper on each call.
 */
package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

public final class PaymentMethodTypeMapper_Factory implements Factory<PaymentMethodTypeMapper> {
  @Override
  public PaymentMethodTypeMapper get() {
    return newInstance();
  }

  public static PaymentMethodTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentMethodTypeMapper newInstance() {
    return new PaymentMethodTypeMapper();
  }

  /**
   * The holder class is loaded only when create() first reads it, and the JVM runs its initializer
   * once.
   */
  private static final class InstanceHolder {
    private static final PaymentMethodTypeMapper_Factory INSTANCE = new PaymentMethodTypeMapper_Factory();
  }
}
