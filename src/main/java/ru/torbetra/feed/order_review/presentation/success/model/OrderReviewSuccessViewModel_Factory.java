/*
 * Provides OrderReviewSuccessViewModel for injection from a single input/output channel provider,
 * mirroring what the success component's getViewModel builds by hand from its dependencies object.
 */
package ru.torbetra.feed.order_review.presentation.success.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

import ru.torbetra.feed.order_review.presentation.success.OrderReviewSuccessScreenOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class OrderReviewSuccessViewModel_Factory implements Factory<OrderReviewSuccessViewModel> {
  private final Provider<SolutionScreenInputOutput<Unit, OrderReviewSuccessScreenOutput>> inputOutputProvider;

  public OrderReviewSuccessViewModel_Factory(
      Provider<SolutionScreenInputOutput<Unit, OrderReviewSuccessScreenOutput>> inputOutputProvider) {
    this.inputOutputProvider = inputOutputProvider;
  }

  @Override
  public OrderReviewSuccessViewModel get() {
    // Resolves the channel and builds a new view model on each call; nothing is cached here.
    return newInstance(inputOutputProvider.get());
  }

  public static OrderReviewSuccessViewModel_Factory create(
      Provider<SolutionScreenInputOutput<Unit, OrderReviewSuccessScreenOutput>> inputOutputProvider) {
    return new OrderReviewSuccessViewModel_Factory(inputOutputProvider);
  }

  /**
   * Takes the channel directly; it is the view model's only constructor argument, with its input
   * side typed as Unit.
   */
  public static OrderReviewSuccessViewModel newInstance(
      SolutionScreenInputOutput<Unit, OrderReviewSuccessScreenOutput> inputOutput) {
    return new OrderReviewSuccessViewModel(inputOutput);
  }
}
