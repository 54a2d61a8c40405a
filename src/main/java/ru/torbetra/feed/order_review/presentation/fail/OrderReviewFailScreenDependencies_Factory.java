/*
 * Builds OrderReviewFailScreenDependencies from two values: a SolutionScreenInputOutput typed with
 * Unit input and OrderReviewFailScreenOutput output, and an OrderReviewAnalytics.
 * DaggerOrderReviewFailScreenComponent reads an input-output and analytics back from such an
 * object through getInputOutput and getAnalytics to make the fail view model. The providers are
 * resolved on each get, input-output first, and each call yields a new dependencies object.
 */
package ru.torbetra.feed.order_review.presentation.fail;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

import ru.torbetra.feed.order_review.analytics.OrderReviewAnalytics;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class OrderReviewFailScreenDependencies_Factory implements Factory<OrderReviewFailScreenDependencies> {
  /**
   * Because the input type is Unit, no value other than Unit can be passed to the screen through
   * this input-output.
   */
  private final Provider<SolutionScreenInputOutput<Unit, OrderReviewFailScreenOutput>> inputOutputProvider;

  private final Provider<OrderReviewAnalytics> analyticsProvider;

  public OrderReviewFailScreenDependencies_Factory(
      Provider<SolutionScreenInputOutput<Unit, OrderReviewFailScreenOutput>> inputOutputProvider,
      Provider<OrderReviewAnalytics> analyticsProvider) {
    this.inputOutputProvider = inputOutputProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OrderReviewFailScreenDependencies get() {
    return newInstance(inputOutputProvider.get(), analyticsProvider.get());
  }

  public static OrderReviewFailScreenDependencies_Factory create(
      Provider<SolutionScreenInputOutput<Unit, OrderReviewFailScreenOutput>> inputOutputProvider,
      Provider<OrderReviewAnalytics> analyticsProvider) {
    return new OrderReviewFailScreenDependencies_Factory(inputOutputProvider, analyticsProvider);
  }

  public static OrderReviewFailScreenDependencies newInstance(
      SolutionScreenInputOutput<Unit, OrderReviewFailScreenOutput> inputOutput,
      OrderReviewAnalytics analytics) {
    return new OrderReviewFailScreenDependencies(inputOutput, analytics);
  }
}
