/*
 * Hands out new PaymentOptionsReducer objects, which need no dependencies, through one lazily
 * created shared factory.
 */
package ru.torbetra.checkout.ui.feature.payment_option.reducer;

import dagger.internal.Factory;

public final class PaymentOptionsReducer_Factory implements Factory<PaymentOptionsReducer> {
  @Override
  public PaymentOptionsReducer get() {
    return newInstance();
  }

  public static PaymentOptionsReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentOptionsReducer newInstance() {
    // The factory is shared, but each call here still returns a new reducer.
    return new PaymentOptionsReducer();
  }

  private static final class InstanceHolder {
    private static final PaymentOptionsReducer_Factory INSTANCE = new PaymentOptionsReducer_Factory();
  }
}
