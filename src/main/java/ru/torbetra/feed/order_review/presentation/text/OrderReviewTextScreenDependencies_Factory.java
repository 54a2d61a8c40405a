/*
 * Makes OrderReviewTextScreenDependencies for injection from three providers: the text screen's
 * input/output channel, the review interactor and analytics. These are the same three values the
 * text component later reads back through getInputOutput, getOrderReviewInteractor and
 * getAnalytics to build its view model.
 */
package ru.torbetra.feed.order_review.presentation.text;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

import ru.torbetra.feed.order_review.analytics.OrderReviewAnalytics;
import ru.torbetra.feed.order_review.domain.interactor.OrderReviewInteractor;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class OrderReviewTextScreenDependencies_Factory implements Factory<OrderReviewTextScreenDependencies> {
  /**
   * Only providers are stored, so constructing this factory triggers no lookups.
   */
  private final Provider<SolutionScreenInputOutput<Unit, OrderReviewTextScreenOutput>> inputOutputProvider;

  private final Provider<OrderReviewInteractor> orderReviewInteractorProvider;

  private final Provider<OrderReviewAnalytics> analyticsProvider;

  public OrderReviewTextScreenDependencies_Factory(
      Provider<SolutionScreenInputOutput<Unit, OrderReviewTextScreenOutput>> inputOutputProvider,
      Provider<OrderReviewInteractor> orderReviewInteractorProvider,
      Provider<OrderReviewAnalytics> analyticsProvider) {
    this.inputOutputProvider = inputOutputProvider;
    this.orderReviewInteractorProvider = orderReviewInteractorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OrderReviewTextScreenDependencies get() {
    // Each call resolves all three providers in constructor order and wraps them in a new
    // dependencies object; an exception from any provider stops the rest.
    return newInstance(inputOutputProvider.get(), orderReviewInteractorProvider.get(), analyticsProvider.get());
  }

  public static OrderReviewTextScreenDependencies_Factory create(
      Provider<SolutionScreenInputOutput<Unit, OrderReviewTextScreenOutput>> inputOutputProvider,
      Provider<OrderReviewInteractor> orderReviewInteractorProvider,
      Provider<OrderReviewAnalytics> analyticsProvider) {
    return new OrderReviewTextScreenDependencies_Factory(inputOutputProvider, orderReviewInteractorProvider, analyticsProvider);
  }

  /**
   * Direct construction path; argument order must match the OrderReviewTextScreenDependencies
   * constructor.
   */
  public static OrderReviewTextScreenDependencies newInstance(
      SolutionScreenInputOutput<Unit, OrderReviewTextScreenOutput> inputOutput,
      OrderReviewInteractor orderReviewInteractor, OrderReviewAnalytics analytics) {
    return new OrderReviewTextScreenDependencies(inputOutput, orderReviewInteractor, analytics);
  }
}
