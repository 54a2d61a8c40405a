/*
 * Supplies PaymentGatewayViewStateReducer objects, which need no dependencies; create hands back
 * one shared factory, and each get or newInstance call constructs a new reducer.
 */
package ru.torbetra.checkout.payment.ui.payment_gateway.model.state.reducer;

import dagger.internal.Factory;

public final class PaymentGatewayViewStateReducer_Factory implements Factory<PaymentGatewayViewStateReducer> {
  @Override
  public PaymentGatewayViewStateReducer get() {
    return newInstance();
  }

  public static PaymentGatewayViewStateReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentGatewayViewStateReducer newInstance() {
    return new PaymentGatewayViewStateReducer();
  }

  /**
   * The nested holder delays building the shared factory until create first runs.
   */
  private static final class InstanceHolder {
    private static final PaymentGatewayViewStateReducer_Factory INSTANCE = new PaymentGatewayViewStateReducer_Factory();
  }
}
