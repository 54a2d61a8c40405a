/*
 * Builds PaymentWaitingScreenDependencies from providers of the screen IO, the analytics tracker
 * and the payment repo. create() keeps the providers, get() resolves them and constructs a new
 * object on each call, and newInstance constructs from values already in hand.
 */
package ru.torbetra.checkout.payment.di.payment_waiting;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.domain.repo.PaymentRepo;
import ru.torbetra.checkout.payment.analytics.base.CheckoutPaymentAnalyticsTracker;
import ru.torbetra.checkout.payment.ui.payment_waiting.intent.PaymentWaitingScreenIO;

public final class PaymentWaitingScreenDependencies_Factory implements Factory<PaymentWaitingScreenDependencies> {
  private final Provider<PaymentWaitingScreenIO> ioProvider;

  private final Provider<CheckoutPaymentAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<PaymentRepo> paymentRepoProvider;

  /**
   * The providers are stored without being called; nothing is resolved until get().
   */
  public PaymentWaitingScreenDependencies_Factory(Provider<PaymentWaitingScreenIO> ioProvider,
      Provider<CheckoutPaymentAnalyticsTracker> analyticsTrackerProvider,
      Provider<PaymentRepo> paymentRepoProvider) {
    this.ioProvider = ioProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.paymentRepoProvider = paymentRepoProvider;
  }

  @Override
  public PaymentWaitingScreenDependencies get() {
    // Resolves io, then tracker, then repo on every call; no result is cached, so two calls give
    // two separate dependency objects.
    return newInstance(ioProvider.get(), analyticsTrackerProvider.get(), paymentRepoProvider.get());
  }

  public static PaymentWaitingScreenDependencies_Factory create(
      Provider<PaymentWaitingScreenIO> ioProvider,
      Provider<CheckoutPaymentAnalyticsTracker> analyticsTrackerProvider,
      Provider<PaymentRepo> paymentRepoProvider) {
    return new PaymentWaitingScreenDependencies_Factory(ioProvider, analyticsTrackerProvider, paymentRepoProvider);
  }

  public static PaymentWaitingScreenDependencies newInstance(PaymentWaitingScreenIO io,
      CheckoutPaymentAnalyticsTracker analyticsTracker, PaymentRepo paymentRepo) {
    // Argument order must match the constructor: io, analytics tracker, payment repo.
    return new PaymentWaitingScreenDependencies(io, analyticsTracker, paymentRepo);
  }
}
