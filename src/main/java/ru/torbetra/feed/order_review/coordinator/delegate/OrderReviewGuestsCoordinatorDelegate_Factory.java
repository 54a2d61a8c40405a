/*
 * Creates OrderReviewGuestsCoordinatorDelegate from a coroutine scope, a guests-screen channel
 * typed SolutionScreenInputOutput<Unit, OrderReviewGuestsScreenOutput>, and the
 * OrderReviewFlowConfig. Unlike the fail, success and text delegates, this one and the mark
 * delegate also take the flow config, the same type OrderReviewAnalyticsImpl receives.
 */
package ru.torbetra.feed.order_review.coordinator.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import ru.torbetra.feed.order_review.presentation.guests.OrderReviewGuestsScreenOutput;
import ru.torbetra.feed.order_review.solution.order_review.OrderReviewFlowConfig;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class OrderReviewGuestsCoordinatorDelegate_Factory implements Factory<OrderReviewGuestsCoordinatorDelegate> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<SolutionScreenInputOutput<Unit, OrderReviewGuestsScreenOutput>> inputOutputProvider;

  /**
   * A separate provider from the analytics factory's; whether both see one config object rests on
   * how the providers are bound, not on this class.
   */
  private final Provider<OrderReviewFlowConfig> orderReviewFlowConfigProvider;

  public OrderReviewGuestsCoordinatorDelegate_Factory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<Unit, OrderReviewGuestsScreenOutput>> inputOutputProvider,
      Provider<OrderReviewFlowConfig> orderReviewFlowConfigProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.orderReviewFlowConfigProvider = orderReviewFlowConfigProvider;
  }

  @Override
  public OrderReviewGuestsCoordinatorDelegate get() {
    // Resolves scope, channel, then config on every call and returns a new delegate each time.
    return newInstance(coroutineScopeProvider.get(), inputOutputProvider.get(), orderReviewFlowConfigProvider.get());
  }

  public static OrderReviewGuestsCoordinatorDelegate_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<Unit, OrderReviewGuestsScreenOutput>> inputOutputProvider,
      Provider<OrderReviewFlowConfig> orderReviewFlowConfigProvider) {
    return new OrderReviewGuestsCoordinatorDelegate_Factory(coroutineScopeProvider, inputOutputProvider, orderReviewFlowConfigProvider);
  }

  /**
   * Direct construction path with the same three arguments in the same order as the constructor.
   */
  public static OrderReviewGuestsCoordinatorDelegate newInstance(CoroutineScope coroutineScope,
      SolutionScreenInputOutput<Unit, OrderReviewGuestsScreenOutput> inputOutput,
      OrderReviewFlowConfig orderReviewFlowConfig) {
    return new OrderReviewGuestsCoordinatorDelegate(coroutineScope, inputOutput, orderReviewFlowConfig);
  }
}
