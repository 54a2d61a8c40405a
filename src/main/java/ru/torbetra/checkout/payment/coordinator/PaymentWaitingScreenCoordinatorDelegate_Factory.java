/*
 * Supplies PaymentWaitingScreenCoordinatorDelegate in Dagger's Factory pattern: get asks the
 * stored provider for a PaymentWaitingScreenIO and hands it to newInstance, which calls the
 * constructor.
 */
package ru.torbetra.checkout.payment.coordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.payment.ui.payment_waiting.intent.PaymentWaitingScreenIO;

public final class PaymentWaitingScreenCoordinatorDelegate_Factory implements Factory<PaymentWaitingScreenCoordinatorDelegate> {
  /**
   * Kept as a provider so the screen IO is looked up lazily, at each get.
   */
  private final Provider<PaymentWaitingScreenIO> screenIOProvider;

  public PaymentWaitingScreenCoordinatorDelegate_Factory(
      Provider<PaymentWaitingScreenIO> screenIOProvider) {
    this.screenIOProvider = screenIOProvider;
  }

  @Override
  public PaymentWaitingScreenCoordinatorDelegate get() {
    // Always constructs a new delegate; whether successive delegates share one
    // PaymentWaitingScreenIO is decided by the provider.
    return newInstance(screenIOProvider.get());
  }

  public static PaymentWaitingScreenCoordinatorDelegate_Factory create(
      Provider<PaymentWaitingScreenIO> screenIOProvider) {
    return new PaymentWaitingScreenCoordinatorDelegate_Factory(screenIOProvider);
  }

  /**
   * Builds the delegate from an existing PaymentWaitingScreenIO without touching providers.
   */
  public static PaymentWaitingScreenCoordinatorDelegate newInstance(
      PaymentWaitingScreenIO screenIO) {
    return new PaymentWaitingScreenCoordinatorDelegate(screenIO);
  }
}
