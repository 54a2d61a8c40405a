/*
 * Creates OrderReviewMarkCoordinatorDelegate from a coroutine scope, a mark-screen channel typed
 * SolutionScreenInputOutput<Unit, OrderReviewMarkScreenOutput>, and OrderReviewFlowConfig. Its
 * shape matches the guests factory exactly, differing only in the screen output type. Every
 * dependency is deferred behind a Provider until get() is called.
 */
package ru.torbetra.feed.order_review.coordinator.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import ru.torbetra.feed.order_review.presentation.mark.OrderReviewMarkScreenOutput;
import ru.torbetra.feed.order_review.solution.order_review.OrderReviewFlowConfig;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class OrderReviewMarkCoordinatorDelegate_Factory implements Factory<OrderReviewMarkCoordinatorDelegate> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * The second type argument must be OrderReviewMarkScreenOutput; a channel bound for another
   * screen's output would not satisfy this provider's type.
   */
  private final Provider<SolutionScreenInputOutput<Unit, OrderReviewMarkScreenOutput>> inputOutputProvider;

  private final Provider<OrderReviewFlowConfig> orderReviewFlowConfigProvider;

  public OrderReviewMarkCoordinatorDelegate_Factory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<Unit, OrderReviewMarkScreenOutput>> inputOutputProvider,
      Provider<OrderReviewFlowConfig> orderReviewFlowConfigProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.orderReviewFlowConfigProvider = orderReviewFlowConfigProvider;
  }

  @Override
  public OrderReviewMarkCoordinatorDelegate get() {
    // Asks the three providers in order, scope, channel, config, and wraps them in a fresh
    // delegate; no instance is reused between calls.
    return newInstance(coroutineScopeProvider.get(), inputOutputProvider.get(), orderReviewFlowConfigProvider.get());
  }

  public static OrderReviewMarkCoordinatorDelegate_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<Unit, OrderReviewMarkScreenOutput>> inputOutputProvider,
      Provider<OrderReviewFlowConfig> orderReviewFlowConfigProvider) {
    return new OrderReviewMarkCoordinatorDelegate_Factory(coroutineScopeProvider, inputOutputProvider, orderReviewFlowConfigProvider);
  }

  /**
   * Usable without providers when the caller already holds all three objects.
   */
  public static OrderReviewMarkCoordinatorDelegate newInstance(CoroutineScope coroutineScope,
      SolutionScreenInputOutput<Unit, OrderReviewMarkScreenOutput> inputOutput,
      OrderReviewFlowConfig orderReviewFlowConfig) {
    return new OrderReviewMarkCoordinatorDelegate(coroutineScope, inputOutput, orderReviewFlowConfig);
  }
}
