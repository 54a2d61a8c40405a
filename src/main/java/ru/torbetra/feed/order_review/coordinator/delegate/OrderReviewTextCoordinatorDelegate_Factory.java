/*
 * Creates OrderReviewTextCoordinatorDelegate from a coroutine scope and a channel typed
 * SolutionScreenInputOutput<Unit, OrderReviewTextScreenOutput>. Both arrive as providers, which
 * the constructor only stores.
 */
package ru.torbetra.feed.order_review.coordinator.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import ru.torbetra.feed.order_review.presentation.text.OrderReviewTextScreenOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class OrderReviewTextCoordinatorDelegate_Factory implements Factory<OrderReviewTextCoordinatorDelegate> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<SolutionScreenInputOutput<Unit, OrderReviewTextScreenOutput>> inputOutputProvider;

  public OrderReviewTextCoordinatorDelegate_Factory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<Unit, OrderReviewTextScreenOutput>> inputOutputProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.inputOutputProvider = inputOutputProvider;
  }

  @Override
  public OrderReviewTextCoordinatorDelegate get() {
    // The scope is fetched before the channel; if either provider throws, no delegate is built and
    // the exception reaches the caller of get().
    return newInstance(coroutineScopeProvider.get(), inputOutputProvider.get());
  }

  public static OrderReviewTextCoordinatorDelegate_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<Unit, OrderReviewTextScreenOutput>> inputOutputProvider) {
    return new OrderReviewTextCoordinatorDelegate_Factory(coroutineScopeProvider, inputOutputProvider);
  }

  /**
   * Builds the delegate straight from ready objects, bypassing providers; the arguments pass
   * through unchanged and unchecked here.
   */
  public static OrderReviewTextCoordinatorDelegate newInstance(CoroutineScope coroutineScope,
      SolutionScreenInputOutput<Unit, OrderReviewTextScreenOutput> inputOutput) {
    return new OrderReviewTextCoordinatorDelegate(coroutineScope, inputOutput);
  }
}
