/*
 * Dagger factory for PaymentMethodItemsBuilder: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.base.builder;

import dagger.internal.Factory;

/**
 * PaymentMethodItemsBuilder has no dependencies, so get() only forwards to newInstance. create
 * always returns the one factory kept in the holder.
 */
public final class PaymentMethodItemsBuilder_Factory implements Factory<PaymentMethodItemsBuilder> {
  public PaymentMethodItemsBuilder_Factory() {
  }

  @Override
  public PaymentMethodItemsBuilder get() {
    return newInstance();
  }

  public static PaymentMethodItemsBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentMethodItemsBuilder newInstance() {
    return new PaymentMethodItemsBuilder();
  }

  /**
   * INSTANCE is initialised lazily and only once, on first use of this holder class, through the
   * JVM's class initialisation.
   */
  private static final class InstanceHolder {
    private static final PaymentMethodItemsBuilder_Factory INSTANCE = new PaymentMethodItemsBuilder_Factory();
  }
}
