/*
 * Supplies the text screen's SolutionScreenInputOutput, typed with Unit input and
 * OrderReviewTextScreenOutput, through OrderReviewFlowModule.Companion; with no dependencies and
 * no fields, a single shared factory covers every request.
 */
package ru.torbetra.feed.order_review.solution.order_review;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;

import ru.torbetra.feed.order_review.presentation.text.OrderReviewTextScreenOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class OrderReviewFlowModule_Companion_ProvideOrderReviewTextScreenInputOutputFactory implements Factory<SolutionScreenInputOutput<Unit, OrderReviewTextScreenOutput>> {
  @Override
  public SolutionScreenInputOutput<Unit, OrderReviewTextScreenOutput> get() {
    // Delegates on each call, so any reuse of the returned object depends on the module method.
    return provideOrderReviewTextScreenInputOutput();
  }

  public static OrderReviewFlowModule_Companion_ProvideOrderReviewTextScreenInputOutputFactory create(
      ) {
    // The holder class is loaded lazily and thread-safely, so every caller receives one instance.
    return InstanceHolder.INSTANCE;
  }

  public static SolutionScreenInputOutput<Unit, OrderReviewTextScreenOutput> provideOrderReviewTextScreenInputOutput(
      ) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(OrderReviewFlowModule.Companion.provideOrderReviewTextScreenInputOutput());
  }

  private static final class InstanceHolder {
    private static final OrderReviewFlowModule_Companion_ProvideOrderReviewTextScreenInputOutputFactory INSTANCE = new OrderReviewFlowModule_Companion_ProvideOrderReviewTextScreenInputOutputFactory();
  }
}
