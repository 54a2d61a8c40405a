/*
 * Builds PaymentWaitingViewModel from its view-state builder, screen IO, analytics and
 * WaitPaymentResultUseCase. The constructor stores a provider for each of the four. get resolves
 * them and delegates to newInstance, which passes them on to the view model constructor in the
 * same order.
 */
package ru.torbetra.checkout.payment.ui.payment_waiting.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.payment.analytics.payment_waiting.PaymentWaitingAnalytics;
import ru.torbetra.checkout.payment.domain.payment_waiting.WaitPaymentResultUseCase;
import ru.torbetra.checkout.payment.ui.payment_waiting.intent.PaymentWaitingScreenIO;
import ru.torbetra.checkout.payment.ui.payment_waiting.model.state.builder.PaymentWaitingViewStateBuilder;

public final class PaymentWaitingViewModel_Factory implements Factory<PaymentWaitingViewModel> {
  private final Provider<PaymentWaitingViewStateBuilder> viewStateBuilderProvider;

  private final Provider<PaymentWaitingScreenIO> ioProvider;

  private final Provider<PaymentWaitingAnalytics> analyticsProvider;

  /**
   * Unlike the payment gateway view model, this one takes no reducer or telemetry; the use case is
   * its fourth and last dependency.
   */
  private final Provider<WaitPaymentResultUseCase> waitPaymentResultProvider;

  public PaymentWaitingViewModel_Factory(
      Provider<PaymentWaitingViewStateBuilder> viewStateBuilderProvider,
      Provider<PaymentWaitingScreenIO> ioProvider,
      Provider<PaymentWaitingAnalytics> analyticsProvider,
      Provider<WaitPaymentResultUseCase> waitPaymentResultProvider) {
    this.viewStateBuilderProvider = viewStateBuilderProvider;
    this.ioProvider = ioProvider;
    this.analyticsProvider = analyticsProvider;
    this.waitPaymentResultProvider = waitPaymentResultProvider;
  }

  @Override
  public PaymentWaitingViewModel get() {
    // Each call resolves all four providers again, so two view models share a dependency only if
    // its provider returns the same object.
    return newInstance(viewStateBuilderProvider.get(), ioProvider.get(), analyticsProvider.get(), waitPaymentResultProvider.get());
  }

  public static PaymentWaitingViewModel_Factory create(
      Provider<PaymentWaitingViewStateBuilder> viewStateBuilderProvider,
      Provider<PaymentWaitingScreenIO> ioProvider,
      Provider<PaymentWaitingAnalytics> analyticsProvider,
      Provider<WaitPaymentResultUseCase> waitPaymentResultProvider) {
    return new PaymentWaitingViewModel_Factory(viewStateBuilderProvider, ioProvider, analyticsProvider, waitPaymentResultProvider);
  }

  /**
   * Static and stateless; it only forwards the four arguments to the view model constructor in the
   * order received.
   */
  public static PaymentWaitingViewModel newInstance(
      PaymentWaitingViewStateBuilder viewStateBuilder, PaymentWaitingScreenIO io,
      PaymentWaitingAnalytics analytics, WaitPaymentResultUseCase waitPaymentResultUseCase) {
    return new PaymentWaitingViewModel(viewStateBuilder, io, analytics, waitPaymentResultUseCase);
  }
}
