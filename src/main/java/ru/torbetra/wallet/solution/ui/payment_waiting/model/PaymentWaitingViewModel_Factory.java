/*
 * Builds PaymentWaitingViewModel objects through Dagger's Factory interface from a view-state
 * builder, the screen IO and analytics. create() stores the three providers in a new factory,
 * get() reads each provider once per call and forwards the values to newInstance(), and
 * newInstance() calls the view model constructor. Nothing is cached in this class.
 */
package ru.torbetra.wallet.solution.ui.payment_waiting.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.wallet.solution.analytics.payment_waiting.PaymentWaitingAnalytics;
import ru.torbetra.wallet.solution.ui.payment_waiting.intent.PaymentWaitingScreenIO;
import ru.torbetra.wallet.solution.ui.payment_waiting.model.state.builder.PaymentWaitingViewStateBuilder;

public final class PaymentWaitingViewModel_Factory implements Factory<PaymentWaitingViewModel> {
  private final Provider<PaymentWaitingViewStateBuilder> viewStateBuilderProvider;

  private final Provider<PaymentWaitingScreenIO> ioProvider;

  private final Provider<PaymentWaitingAnalytics> analyticsProvider;

  public PaymentWaitingViewModel_Factory(
      Provider<PaymentWaitingViewStateBuilder> viewStateBuilderProvider,
      Provider<PaymentWaitingScreenIO> ioProvider,
      Provider<PaymentWaitingAnalytics> analyticsProvider) {
    this.viewStateBuilderProvider = viewStateBuilderProvider;
    this.ioProvider = ioProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PaymentWaitingViewModel get() {
    // The providers are read in the order builder, IO, analytics on every call. Whether repeated
    // calls share those objects is decided by the providers, not here.
    return newInstance(viewStateBuilderProvider.get(), ioProvider.get(), analyticsProvider.get());
  }

  public static PaymentWaitingViewModel_Factory create(
      Provider<PaymentWaitingViewStateBuilder> viewStateBuilderProvider,
      Provider<PaymentWaitingScreenIO> ioProvider,
      Provider<PaymentWaitingAnalytics> analyticsProvider) {
    return new PaymentWaitingViewModel_Factory(viewStateBuilderProvider, ioProvider, analyticsProvider);
  }

  /**
   * Lets a caller that already has all three dependencies build the view model without providers,
   * with arguments in constructor order.
   */
  public static PaymentWaitingViewModel newInstance(PaymentWaitingViewStateBuilder viewStateBuilder,
                                                    PaymentWaitingScreenIO io,
                                                    PaymentWaitingAnalytics analytics) {
    return new PaymentWaitingViewModel(viewStateBuilder, io, analytics);
  }
}
