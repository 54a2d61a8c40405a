/*
 * Dagger factory for PaymentSuccessUiEffectBuilder, which takes no arguments.
 */
package ru.torbetra.checkout.ui.payment_success.builder;

import dagger.internal.Factory;

/**
 * No constructor is declared, so the implicit no-argument one serves.
 */
public final class PaymentSuccessUiEffectBuilder_Factory implements Factory<PaymentSuccessUiEffectBuilder> {
  @Override
  public PaymentSuccessUiEffectBuilder get() {
    // A new PaymentSuccessUiEffectBuilder per call; the builder has no constructor arguments, so
    // nothing needs resolving.
    return newInstance();
  }

  public static PaymentSuccessUiEffectBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentSuccessUiEffectBuilder newInstance() {
    return new PaymentSuccessUiEffectBuilder();
  }

  /**
   * Lazy holder: INSTANCE comes into being on the first create() and is reused afterwards.
   */
  private static final class InstanceHolder {
    private static final PaymentSuccessUiEffectBuilder_Factory INSTANCE = new PaymentSuccessUiEffectBuilder_Factory();
  }
}
