/*
 * Supplies PaymentGatewayScreenCoordinatorDelegate in Dagger's Factory pattern: get obtains a
 * PaymentGatewayScreenIO from the stored provider and passes it to newInstance, which invokes the
 * constructor.
 */
package ru.torbetra.checkout.payment.coordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.payment.ui.payment_gateway.intent.PaymentGatewayScreenIO;

public final class PaymentGatewayScreenCoordinatorDelegate_Factory implements Factory<PaymentGatewayScreenCoordinatorDelegate> {
  /**
   * Stored unresolved; the screen IO is requested from it once per get call.
   */
  private final Provider<PaymentGatewayScreenIO> screenIOProvider;

  public PaymentGatewayScreenCoordinatorDelegate_Factory(
      Provider<PaymentGatewayScreenIO> screenIOProvider) {
    this.screenIOProvider = screenIOProvider;
  }

  @Override
  public PaymentGatewayScreenCoordinatorDelegate get() {
    // Nothing is cached, so each call yields a new delegate, possibly around the same screen IO if
    // the provider is scoped.
    return newInstance(screenIOProvider.get());
  }

  public static PaymentGatewayScreenCoordinatorDelegate_Factory create(
      Provider<PaymentGatewayScreenIO> screenIOProvider) {
    return new PaymentGatewayScreenCoordinatorDelegate_Factory(screenIOProvider);
  }

  /**
   * Direct construction path for callers already holding a PaymentGatewayScreenIO.
   */
  public static PaymentGatewayScreenCoordinatorDelegate newInstance(PaymentGatewayScreenIO screenIO) {
    return new PaymentGatewayScreenCoordinatorDelegate(screenIO);
  }
}
