/*
 * Supplies PaymentWaitingScreenCoordinatorDelegate instances whose only input is a
 * PaymentWaitingScreenIO. get pulls the IO from the stored provider and passes it to the
 * constructor through newInstance.
 */
package ru.torbetra.wallet.solution.coordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.wallet.solution.ui.payment_waiting.intent.PaymentWaitingScreenIO;

public final class PaymentWaitingScreenCoordinatorDelegate_Factory implements Factory<PaymentWaitingScreenCoordinatorDelegate> {
  private final Provider<PaymentWaitingScreenIO> paymentWaitingScreenIOProvider;

  public PaymentWaitingScreenCoordinatorDelegate_Factory(
      Provider<PaymentWaitingScreenIO> paymentWaitingScreenIOProvider) {
    this.paymentWaitingScreenIOProvider = paymentWaitingScreenIOProvider;
  }

  @Override
  public PaymentWaitingScreenCoordinatorDelegate get() {
    // The provider is asked again each time, and the factory keeps no instance, so repeated calls
    // return distinct delegates.
    return newInstance(paymentWaitingScreenIOProvider.get());
  }

  public static PaymentWaitingScreenCoordinatorDelegate_Factory create(
      Provider<PaymentWaitingScreenIO> paymentWaitingScreenIOProvider) {
    return new PaymentWaitingScreenCoordinatorDelegate_Factory(paymentWaitingScreenIOProvider);
  }

  public static PaymentWaitingScreenCoordinatorDelegate newInstance(
      PaymentWaitingScreenIO paymentWaitingScreenIO) {
    return new PaymentWaitingScreenCoordinatorDelegate(paymentWaitingScreenIO);
  }
}
