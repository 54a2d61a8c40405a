/*
 * Hands Dagger the success screen's SolutionScreenInputOutput, typed with Unit input and
 * OrderReviewSuccessScreenOutput, by calling OrderReviewFlowModule.Companion; the factory has no
 * fields, so one shared instance serves every request.
 */
package ru.torbetra.feed.order_review.solution.order_review;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;

import ru.torbetra.feed.order_review.presentation.success.OrderReviewSuccessScreenOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class OrderReviewFlowModule_Companion_ProvideOrderReviewSuccessScreenInputOutputFactory implements Factory<SolutionScreenInputOutput<Unit, OrderReviewSuccessScreenOutput>> {
  @Override
  public SolutionScreenInputOutput<Unit, OrderReviewSuccessScreenOutput> get() {
    // Every call goes back to the module method, so this factory keeps no result of its own.
    return provideOrderReviewSuccessScreenInputOutput();
  }

  public static OrderReviewFlowModule_Companion_ProvideOrderReviewSuccessScreenInputOutputFactory create(
      ) {
    // The JVM initializes the holder class on first access only, and does so thread-safely, so all
    // callers get the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static SolutionScreenInputOutput<Unit, OrderReviewSuccessScreenOutput> provideOrderReviewSuccessScreenInputOutput(
      ) {
    // A null from the module throws here rather than entering the graph.
    return Preconditions.checkNotNullFromProvides(OrderReviewFlowModule.Companion.provideOrderReviewSuccessScreenInputOutput());
  }

  private static final class InstanceHolder {
    private static final OrderReviewFlowModule_Companion_ProvideOrderReviewSuccessScreenInputOutputFactory INSTANCE = new OrderReviewFlowModule_Companion_ProvideOrderReviewSuccessScreenInputOutputFactory();
  }
}
