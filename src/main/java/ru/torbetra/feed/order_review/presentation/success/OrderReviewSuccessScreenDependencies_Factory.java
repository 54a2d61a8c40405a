/*
 * Makes OrderReviewSuccessScreenDependencies for injection from a provider of the success screen's
 * input/output channel, which the success component later reads back through getInputOutput.
 */
package ru.torbetra.feed.order_review.presentation.success;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class OrderReviewSuccessScreenDependencies_Factory implements Factory<OrderReviewSuccessScreenDependencies> {
  private final Provider<SolutionScreenInputOutput<Unit, OrderReviewSuccessScreenOutput>> inputOutputProvider;

  public OrderReviewSuccessScreenDependencies_Factory(
      Provider<SolutionScreenInputOutput<Unit, OrderReviewSuccessScreenOutput>> inputOutputProvider) {
    this.inputOutputProvider = inputOutputProvider;
  }

  @Override
  public OrderReviewSuccessScreenDependencies get() {
    // The channel is fetched from the provider on each call, so each dependencies object carries
    // whatever the provider returns at that moment.
    return newInstance(inputOutputProvider.get());
  }

  public static OrderReviewSuccessScreenDependencies_Factory create(
      Provider<SolutionScreenInputOutput<Unit, OrderReviewSuccessScreenOutput>> inputOutputProvider) {
    return new OrderReviewSuccessScreenDependencies_Factory(inputOutputProvider);
  }

  /**
   * Direct construction path for callers that already hold the channel.
   */
  public static OrderReviewSuccessScreenDependencies newInstance(
      SolutionScreenInputOutput<Unit, OrderReviewSuccessScreenOutput> inputOutput) {
    return new OrderReviewSuccessScreenDependencies(inputOutput);
  }
}
