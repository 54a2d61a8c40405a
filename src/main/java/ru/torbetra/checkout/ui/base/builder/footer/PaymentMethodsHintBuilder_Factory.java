/*
 * Supplies PaymentMethodsHintBuilder, which takes no dependencies, through a single shared
 * factory; each get still constructs a new hint builder.
 */
package ru.torbetra.checkout.ui.base.builder.footer;

import dagger.internal.Factory;

public final class PaymentMethodsHintBuilder_Factory implements Factory<PaymentMethodsHintBuilder> {
  @Override
  public PaymentMethodsHintBuilder get() {
    return newInstance();
  }

  public static PaymentMethodsHintBuilder_Factory create() {
    // The holder class is initialized on first use, so the shared factory is created lazily once
    // and safely across threads.
    return InstanceHolder.INSTANCE;
  }

  public static PaymentMethodsHintBuilder newInstance() {
    return new PaymentMethodsHintBuilder();
  }

  private static final class InstanceHolder {
    private static final PaymentMethodsHintBuilder_Factory INSTANCE = new PaymentMethodsHintBuilder_Factory();
  }
}
