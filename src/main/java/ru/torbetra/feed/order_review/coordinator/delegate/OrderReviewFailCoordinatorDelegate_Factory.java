/*
 * Creates OrderReviewFailCoordinatorDelegate from a coroutine scope and a screen channel typed
 * SolutionScreenInputOutput<Unit, OrderReviewFailScreenOutput>. Both come from providers that are
 * only stored by the constructor and resolved when get() runs.
 */
package ru.torbetra.feed.order_review.coordinator.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import ru.torbetra.feed.order_review.presentation.fail.OrderReviewFailScreenOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class OrderReviewFailCoordinatorDelegate_Factory implements Factory<OrderReviewFailCoordinatorDelegate> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<SolutionScreenInputOutput<Unit, OrderReviewFailScreenOutput>> inputOutputProvider;

  public OrderReviewFailCoordinatorDelegate_Factory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<Unit, OrderReviewFailScreenOutput>> inputOutputProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.inputOutputProvider = inputOutputProvider;
  }

  @Override
  public OrderReviewFailCoordinatorDelegate get() {
    // Scope first, then the screen channel; each call makes a fresh delegate, so whether delegates
    // share one scope depends on what the provider returns.
    return newInstance(coroutineScopeProvider.get(), inputOutputProvider.get());
  }

  public static OrderReviewFailCoordinatorDelegate_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<Unit, OrderReviewFailScreenOutput>> inputOutputProvider) {
    return new OrderReviewFailCoordinatorDelegate_Factory(coroutineScopeProvider, inputOutputProvider);
  }

  /**
   * Lets a caller already holding both objects build the delegate without providers; the arguments
   * pass through unchecked.
   */
  public static OrderReviewFailCoordinatorDelegate newInstance(CoroutineScope coroutineScope,
      SolutionScreenInputOutput<Unit, OrderReviewFailScreenOutput> inputOutput) {
    return new OrderReviewFailCoordinatorDelegate(coroutineScope, inputOutput);
  }
}
