/*
 * Creates OrderReviewSuccessCoordinatorDelegate from a coroutine scope and a channel typed
 * SolutionScreenInputOutput<Unit, OrderReviewSuccessScreenOutput>, both obtained lazily from
 * providers. It takes no flow config.
 */
package ru.torbetra.feed.order_review.coordinator.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import ru.torbetra.feed.order_review.presentation.success.OrderReviewSuccessScreenOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class OrderReviewSuccessCoordinatorDelegate_Factory implements Factory<OrderReviewSuccessCoordinatorDelegate> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<SolutionScreenInputOutput<Unit, OrderReviewSuccessScreenOutput>> inputOutputProvider;

  public OrderReviewSuccessCoordinatorDelegate_Factory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<Unit, OrderReviewSuccessScreenOutput>> inputOutputProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.inputOutputProvider = inputOutputProvider;
  }

  @Override
  public OrderReviewSuccessCoordinatorDelegate get() {
    // Each call resolves the scope and then the channel and constructs a new delegate, so two
    // calls yield two distinct delegates even if the providers return the same objects.
    return newInstance(coroutineScopeProvider.get(), inputOutputProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the providers without calling them, so nothing
   * is resolved until get().
   */
  public static OrderReviewSuccessCoordinatorDelegate_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<Unit, OrderReviewSuccessScreenOutput>> inputOutputProvider) {
    return new OrderReviewSuccessCoordinatorDelegate_Factory(coroutineScopeProvider, inputOutputProvider);
  }

  public static OrderReviewSuccessCoordinatorDelegate newInstance(CoroutineScope coroutineScope,
      SolutionScreenInputOutput<Unit, OrderReviewSuccessScreenOutput> inputOutput) {
    return new OrderReviewSuccessCoordinatorDelegate(coroutineScope, inputOutput);
  }
}
