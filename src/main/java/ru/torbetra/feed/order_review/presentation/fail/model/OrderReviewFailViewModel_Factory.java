/*
 * Builds OrderReviewFailViewModel instances for Dagger from two providers: one for the screen's
 * input/output channel, typed with Unit input and OrderReviewFailScreenOutput output, and one for
 * analytics. Each get() call pulls a value from both providers and passes them to newInstance, so
 * whether instances are shared depends on the providers handed in.
 */
package ru.torbetra.feed.order_review.presentation.fail.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

import ru.torbetra.feed.order_review.analytics.OrderReviewAnalytics;
import ru.torbetra.feed.order_review.presentation.fail.OrderReviewFailScreenOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class OrderReviewFailViewModel_Factory implements Factory<OrderReviewFailViewModel> {
  private final Provider<SolutionScreenInputOutput<Unit, OrderReviewFailScreenOutput>> inputOutputProvider;

  private final Provider<OrderReviewAnalytics> analyticsProvider;

  public OrderReviewFailViewModel_Factory(
      Provider<SolutionScreenInputOutput<Unit, OrderReviewFailScreenOutput>> inputOutputProvider,
      Provider<OrderReviewAnalytics> analyticsProvider) {
    this.inputOutputProvider = inputOutputProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OrderReviewFailViewModel get() {
    // Providers are read in constructor order, input/output first and analytics second, and
    // newInstance takes them in that same order.
    return newInstance(inputOutputProvider.get(), analyticsProvider.get());
  }

  public static OrderReviewFailViewModel_Factory create(
      Provider<SolutionScreenInputOutput<Unit, OrderReviewFailScreenOutput>> inputOutputProvider,
      Provider<OrderReviewAnalytics> analyticsProvider) {
    return new OrderReviewFailViewModel_Factory(inputOutputProvider, analyticsProvider);
  }

  /**
   * Static, so callers that already hold both values can build the view model without a factory.
   */
  public static OrderReviewFailViewModel newInstance(
      SolutionScreenInputOutput<Unit, OrderReviewFailScreenOutput> inputOutput,
      OrderReviewAnalytics analytics) {
    return new OrderReviewFailViewModel(inputOutput, analytics);
  }
}
