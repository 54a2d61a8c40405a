/*
 * Dagger factory that creates OrderReviewGuestsScreenDependencies, the object the guests screen
 * component reads its input/output, interactor and analytics from. Each get() asks all three
 * providers for a value and hands them to the constructor through newInstance. The result
 * therefore holds whatever instances the providers return at that call.
 */
package ru.torbetra.feed.order_review.presentation.guests;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

import ru.torbetra.feed.order_review.analytics.OrderReviewAnalytics;
import ru.torbetra.feed.order_review.domain.interactor.OrderReviewInteractor;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class OrderReviewGuestsScreenDependencies_Factory implements Factory<OrderReviewGuestsScreenDependencies> {
  private final Provider<SolutionScreenInputOutput<Unit, OrderReviewGuestsScreenOutput>> inputOutputProvider;

  private final Provider<OrderReviewInteractor> orderReviewInteractorProvider;

  private final Provider<OrderReviewAnalytics> analyticsProvider;

  public OrderReviewGuestsScreenDependencies_Factory(
      Provider<SolutionScreenInputOutput<Unit, OrderReviewGuestsScreenOutput>> inputOutputProvider,
      Provider<OrderReviewInteractor> orderReviewInteractorProvider,
      Provider<OrderReviewAnalytics> analyticsProvider) {
    this.inputOutputProvider = inputOutputProvider;
    this.orderReviewInteractorProvider = orderReviewInteractorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OrderReviewGuestsScreenDependencies get() {
    // Argument order must match the constructor: input/output, then interactor, then analytics.
    // Because the three types differ, a swapped order does not compile.
    return newInstance(inputOutputProvider.get(), orderReviewInteractorProvider.get(), analyticsProvider.get());
  }

  /**
   * Equivalent to the public constructor; each call makes a new factory rather than returning a
   * shared one.
   */
  public static OrderReviewGuestsScreenDependencies_Factory create(
      Provider<SolutionScreenInputOutput<Unit, OrderReviewGuestsScreenOutput>> inputOutputProvider,
      Provider<OrderReviewInteractor> orderReviewInteractorProvider,
      Provider<OrderReviewAnalytics> analyticsProvider) {
    return new OrderReviewGuestsScreenDependencies_Factory(inputOutputProvider, orderReviewInteractorProvider, analyticsProvider);
  }

  public static OrderReviewGuestsScreenDependencies newInstance(
      SolutionScreenInputOutput<Unit, OrderReviewGuestsScreenOutput> inputOutput,
      OrderReviewInteractor orderReviewInteractor, OrderReviewAnalytics analytics) {
    return new OrderReviewGuestsScreenDependencies(inputOutput, orderReviewInteractor, analytics);
  }
}
